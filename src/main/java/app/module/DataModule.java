/*
 * Builds storage clients: provideFileStore wraps settings and a QueryDao, and provideDataStore
 * needs that FileStore plus Gson, an id, an HTTP builder, settings and addresses, so the file
 * store has to exist first.
 */
package app.module;

import app.contracts.DataStore;
import app.contracts.FileStore;
import app.contracts.QueryDao;
import app.remote.RemoteDataStore;
import app.remote.ServerFileStore;

import com.google.gson.Gson;

import common.ServerUrls;
import contract.SettingsContract;

import okhttp3.OkHttpClient;

public class DataModule {

    FileStore provideFileStore(SettingsContract settings, QueryDao queryDao) {
        return new ServerFileStore(settings, queryDao);
    }

    DataStore provideDataStore(Gson gson, Integer id, OkHttpClient.Builder builder, FileStore fileStore,
                               SettingsContract settings, ServerUrls serverUrls) {
        return new RemoteDataStore(gson, id, builder, fileStore, settings, serverUrls);
    }
}

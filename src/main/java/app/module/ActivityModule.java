/*
 * Makes a new RemoteQueryDao on every call from an HTTP client builder, settings and server
 * addresses.
 */
package app.module;

import app.contracts.QueryDao;
import app.remote.RemoteQueryDao;

import common.ServerUrls;
import contract.SettingsContract;

import okhttp3.OkHttpClient;

public class ActivityModule {

    QueryDao provideQueryDao(OkHttpClient.Builder builder, SettingsContract settings, ServerUrls serverUrls) {
        return new RemoteQueryDao(builder, settings, serverUrls);
    }
}

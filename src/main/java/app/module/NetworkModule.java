/*
 * Supplies the networking objects: a Gson, a SettingsStore built from the context, that Gson and
 * the server URLs, and an ApiService and an ApiClient. Every method builds a new object on each
 * call and keeps nothing.
 */
package app.module;

import android.content.Context;

import app.api.ApiClient;
import app.api.ApiService;
import app.history.SettingsStore;

import com.google.gson.Gson;

import common.ServerUrls;
import contract.SettingsContract;

public class NetworkModule {

    Gson provideGson() {
        return new Gson();
    }

    SettingsContract provideSettingsContract(Context context, Gson gson, ServerUrls serverUrls) {
        return new SettingsStore(context, gson, serverUrls);
    }

    ApiService provideApiService() {
        return new ApiService();
    }

    ApiClient provideApiClient() {
        return new ApiClient();
    }
}

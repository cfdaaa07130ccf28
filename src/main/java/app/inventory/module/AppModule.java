/*
 * Holds the Application and hands out app-wide objects from plain methods that the factory classes
 * beside it call. Most methods build a fresh object on every call.
 */
package app.inventory.module;

import android.app.Application;
import android.content.Context;

import app.api.ApiClient;
import app.api.ApiService;
import app.contracts.ErrorHandler;
import app.contracts.SessionManager;
import app.contracts.StringSource;
import app.navigation.Navigator;
import app.remote.StoredSessionManager;
import app.usecase.Scheduler;

import com.eldevex.eldevex_inventory.ui.common.base.PresenterCache;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import common.ServerUrls;
import contract.SettingsContract;

import okhttp3.OkHttpClient;

/**
 * The application-wide objects. The predefined server addresses are not known here: the user
 * chooses a custom address in the server settings.
 */
public class AppModule {
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    /**
     * Always the Application itself, never a screen, so holding this context keeps no screen
     * alive.
     */
    Context provideContext() {
        return application;
    }

    /**
     * A new ServerUrls with two fixed addresses on every call.
     */
    ServerUrls providePreferences() {
        return new ServerUrls("http://app.invalid/", "http://demo.invalid/");
    }

    SessionManager provideSessionManager(SettingsContract settings) {
        return new StoredSessionManager(settings);
    }

    Navigator provideNavigator(ApiService api, ApiClient apiClient) {
        return new Navigator(api, apiClient);
    }

    PresenterCache providePresenterCache() {
        return new PresenterCache();
    }

    Scheduler provideScheduler(ApiService api, ApiClient apiClient, ErrorHandler errorHandler) {
        return new Scheduler(api, apiClient, errorHandler);
    }

    /**
     * A fresh builder per call, so whatever one caller configures never reaches another caller's
     * client.
     */
    OkHttpClient.Builder provideOkHttpBuilder(Context context, SettingsContract settings) {
        return new OkHttpClient.Builder();
    }

    /**
     * No new object: the given Navigator itself serves as the StringSource.
     */
    StringSource provideStringSource(Navigator navigator) {
        return navigator;
    }

    Picasso provideImageLoader(Context context, OkHttpClient.Builder builder) {
        // builder.build() makes a separate HTTP client used only for this loader's downloads.
        return new Picasso.Builder(context).downloader(new OkHttp3Downloader(builder.build())).build();
    }
}

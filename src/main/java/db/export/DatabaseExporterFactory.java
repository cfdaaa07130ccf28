/*
 * Dagger factory that builds DatabaseExporter instances from four providers. The constructor and
 * create() only store the providers. get() draws one value from each provider on every call and
 * passes them to newDatabaseExporter, so nothing is cached here.
 */
package db.export;

import android.content.Context;

import app.contracts.StringMapper;

import model.Organization;

public final class DatabaseExporterFactory implements dagger.internal.Factory<DatabaseExporter> {
    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<Organization> configProvider;

    private final javax.inject.Provider<StringMapper> clockProvider;

    private final javax.inject.Provider<RealmManager> realmManagerProvider;

    public DatabaseExporterFactory(
            javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Organization> configProvider, javax.inject.Provider<StringMapper> clockProvider, javax.inject.Provider<RealmManager> realmManagerProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
        this.realmManagerProvider = realmManagerProvider;
    }

    public static DatabaseExporterFactory create(
            javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Organization> configProvider, javax.inject.Provider<StringMapper> clockProvider, javax.inject.Provider<RealmManager> realmManagerProvider) {
        return new DatabaseExporterFactory(contextProvider, configProvider, clockProvider, realmManagerProvider);
    }

    /**
     * Builds an exporter from values already at hand, without providers. The exporter's folder
     * check still runs and can throw.
     */
    public static DatabaseExporter newDatabaseExporter(Context context, Organization config, StringMapper clock, RealmManager realmManager) {
        return new DatabaseExporter(context, config, clock, realmManager);
    }

    @Override
    public DatabaseExporter get() {
        // Argument order must match DatabaseExporter's constructor: context, organization,
        // StringMapper, RealmManager.
        return newDatabaseExporter(contextProvider.get(), configProvider.get(), clockProvider.get(), realmManagerProvider.get());
    }
}

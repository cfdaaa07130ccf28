package db.export;

import android.content.Context;

import app.contracts.StringMapper;

import t2.f_2;

/**
 * Builds a new exporter per get(). Each construction checks the export directory and throws if it
 * cannot be created.
 */
public final class DatabaseExporterFactory implements I3.b_2<DatabaseExporter> {
    private final r4.a_2<Context> contextProvider;

    private final r4.a_2<f_2> configProvider;

    private final r4.a_2<StringMapper> clockProvider;

    private final r4.a_2<RealmManager> realmManagerProvider;

    public DatabaseExporterFactory(
            r4.a_2<Context> contextProvider, r4.a_2<f_2> configProvider, r4.a_2<StringMapper> clockProvider, r4.a_2<RealmManager> realmManagerProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
        this.realmManagerProvider = realmManagerProvider;
    }

    public static DatabaseExporterFactory create(
            r4.a_2<Context> contextProvider, r4.a_2<f_2> configProvider, r4.a_2<StringMapper> clockProvider, r4.a_2<RealmManager> realmManagerProvider) {
        return new DatabaseExporterFactory(contextProvider, configProvider, clockProvider, realmManagerProvider);
    }

    /**
     * Bypasses the providers, but the constructor's directory check still applies.
     */
    public static DatabaseExporter newDatabaseExporter(Context context, f_2 config, StringMapper clock, RealmManager realmManager) {
        return new DatabaseExporter(context, config, clock, realmManager);
    }

    @Override
    public DatabaseExporter get() {
        return newDatabaseExporter(contextProvider.get(), configProvider.get(), clockProvider.get(), realmManagerProvider.get());
    }
}

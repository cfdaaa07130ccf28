/*
 * Serves ViewModule.provideScanHandler through Dagger's Factory interface. Each get resolves the
 * Database and the SettingsRepository and has the module wrap them in a new QuickAddScanHandler.
 */
package app.module.view;

import app.contracts.ScanHandler;
import app.domain.Database;
import app.domain.SettingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Decides what a scan does on the counting screen.
 */
public final class ViewModule_ProvideScanHandlerFactory implements Factory<ScanHandler> {
  private final ViewModule module;
  private final Provider<Database> databaseProvider;
  private final Provider<SettingsRepository> settingsProvider;

  public ViewModule_ProvideScanHandlerFactory(ViewModule module, Provider<Database> databaseProvider, Provider<SettingsRepository> settingsProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ScanHandler get() {
    // The database is resolved before the settings. Both are read again on every get, so each
    // handler sees whatever instances the providers return at that call.
    return provideScanHandler(module, databaseProvider.get(), settingsProvider.get());
  }

  public static ViewModule_ProvideScanHandlerFactory create(ViewModule module, Provider<Database> databaseProvider, Provider<SettingsRepository> settingsProvider) {
    return new ViewModule_ProvideScanHandlerFactory(module, databaseProvider, settingsProvider);
  }

  public static ScanHandler provideScanHandler(ViewModule instance, Database database, SettingsRepository settings) {
    // A null from the module becomes NullPointerException, so a caller never gets a null handler.
    return Preconditions.checkNotNullFromProvides(instance.provideScanHandler(database, settings));
  }
}

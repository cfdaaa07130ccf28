/*
 * Supplies the SessionManager: get takes settings from its provider and hands them to
 * AppModule.provideSessionManager, which wraps them in a new StoredSessionManager. A null result
 * throws a NullPointerException.
 */
package app.inventory.module;

import app.contracts.SessionManager;
import contract.SettingsContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The session kept in the device settings.
 */
public final class AppModule_ProvideSessionManagerFactory implements Factory<SessionManager> {
  private final AppModule module;
  /**
   * Queried on each get, so every session manager built here uses whatever settings object the
   * provider returns at that moment.
   */
  private final Provider<SettingsContract> settingsProvider;

  public AppModule_ProvideSessionManagerFactory(AppModule module, Provider<SettingsContract> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SessionManager get() {
    return provideSessionManager(module, settingsProvider.get());
  }

  public static AppModule_ProvideSessionManagerFactory create(AppModule module, Provider<SettingsContract> settingsProvider) {
    return new AppModule_ProvideSessionManagerFactory(module, settingsProvider);
  }

  public static SessionManager provideSessionManager(AppModule instance, SettingsContract settings) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionManager(settings));
  }
}

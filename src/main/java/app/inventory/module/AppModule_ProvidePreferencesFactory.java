/*
 * Supplies the server address pair: get goes through the static providePreferences, which calls
 * the module and turns a null result into a NullPointerException. Every get yields a new
 * ServerUrls.
 */
package app.inventory.module;

import common.ServerUrls;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The addresses of the predefined servers.
 */
public final class AppModule_ProvidePreferencesFactory implements Factory<ServerUrls> {
  private final AppModule module;

  public AppModule_ProvidePreferencesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ServerUrls get() {
    return providePreferences(module);
  }

  public static AppModule_ProvidePreferencesFactory create(AppModule module) {
    return new AppModule_ProvidePreferencesFactory(module);
  }

  public static ServerUrls providePreferences(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferences());
  }
}

/*
 * Supplies the StringSource by way of the Navigator: get pulls a Navigator from its provider and
 * the module returns that same object. The string source is therefore exactly the navigator the
 * provider gave, and a null navigator is rejected with a NullPointerException.
 */
package app.inventory.module;

import app.contracts.StringSource;
import app.navigation.Navigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The stream of scanned codes.
 */
public final class AppModule_ProvideStringSourceFactory implements Factory<StringSource> {
  private final AppModule module;
  /**
   * Decides which Navigator backs the source; if it returns a shared one, both bindings refer to
   * that one object.
   */
  private final Provider<Navigator> navigatorProvider;

  public AppModule_ProvideStringSourceFactory(AppModule module, Provider<Navigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public StringSource get() {
    return provideStringSource(module, navigatorProvider.get());
  }

  public static AppModule_ProvideStringSourceFactory create(AppModule module, Provider<Navigator> navigatorProvider) {
    return new AppModule_ProvideStringSourceFactory(module, navigatorProvider);
  }

  public static StringSource provideStringSource(AppModule instance, Navigator navigator) {
    return Preconditions.checkNotNullFromProvides(instance.provideStringSource(navigator));
  }
}

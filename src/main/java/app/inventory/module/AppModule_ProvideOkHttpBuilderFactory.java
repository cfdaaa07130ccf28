/*
 * Supplies an HTTP client builder: get reads a context and settings from their providers, passes
 * them to AppModule.provideOkHttpBuilder and fails with a NullPointerException on a null result.
 * Because the module creates a new builder per call, clients built by different consumers never
 * share configuration.
 */
package app.inventory.module;

import android.content.Context;
import contract.SettingsContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * A new HTTP client builder on every get().
 */
public final class AppModule_ProvideOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final AppModule module;
  private final Provider<Context> contextProvider;
  private final Provider<SettingsContract> settingsProvider;

  public AppModule_ProvideOkHttpBuilderFactory(AppModule module, Provider<Context> contextProvider, Provider<SettingsContract> settingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideOkHttpBuilder(module, contextProvider.get(), settingsProvider.get());
  }

  public static AppModule_ProvideOkHttpBuilderFactory create(AppModule module, Provider<Context> contextProvider, Provider<SettingsContract> settingsProvider) {
    return new AppModule_ProvideOkHttpBuilderFactory(module, contextProvider, settingsProvider);
  }

  /**
   * Static path to the same builder; each call yields a distinct instance, so do not rely on
   * builders being shared.
   */
  public static OkHttpClient.Builder provideOkHttpBuilder(AppModule instance, Context context, SettingsContract settings) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpBuilder(context, settings));
  }
}

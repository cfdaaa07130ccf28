/*
 * Supplies the Picasso image loader. On each get it pulls a context and an HTTP client builder
 * from its providers, passes them to AppModule.provideImageLoader and rejects a null result with a
 * NullPointerException. Every get builds a new loader with its own HTTP client.
 */
package app.inventory.module;

import android.content.Context;
import com.squareup.picasso.Picasso;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * The image loader.
 */
public final class AppModule_ProvideImageLoaderFactory implements Factory<Picasso> {
  private final AppModule module;
  private final Provider<Context> contextProvider;
  /**
   * Asked on every get here, so a provider that makes fresh builders gives each loader its own.
   */
  private final Provider<OkHttpClient.Builder> builderProvider;

  public AppModule_ProvideImageLoaderFactory(AppModule module, Provider<Context> contextProvider, Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public Picasso get() {
    return provideImageLoader(module, contextProvider.get(), builderProvider.get());
  }

  public static AppModule_ProvideImageLoaderFactory create(AppModule module, Provider<Context> contextProvider, Provider<OkHttpClient.Builder> builderProvider) {
    return new AppModule_ProvideImageLoaderFactory(module, contextProvider, builderProvider);
  }

  public static Picasso provideImageLoader(AppModule instance, Context context, OkHttpClient.Builder builder) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageLoader(context, builder));
  }
}

/*
 * Builds ProductLoader use cases for injection from a scheduler provider and a DataStore provider.
 * create makes the factory, and newInstance bypasses the providers.
 */
package app.product;

import dagger.internal.Factory;
import app.usecase.Scheduler;
import app.contracts.DataStore;
import javax.inject.Provider;

public final class ProductLoaderFactory implements Factory<ProductLoader> {
  private final Provider<Scheduler> contextProvider;

  private final Provider<DataStore> repositoryProvider;

  public ProductLoaderFactory(Provider<Scheduler> contextProvider,
      Provider<DataStore> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProductLoader get() {
    // Both providers are read on every call, so each get() produces a separate ProductLoader.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static ProductLoaderFactory create(Provider<Scheduler> contextProvider,
      Provider<DataStore> repositoryProvider) {
    return new ProductLoaderFactory(contextProvider, repositoryProvider);
  }

  public static ProductLoader newInstance(Scheduler context, DataStore repository) {
    return new ProductLoader(context, repository);
  }
}

/*
 * Builds ProductListLoader use cases for injection from a scheduler provider and a DataStore
 * provider. create wraps the providers, and newInstance builds directly from concrete values.
 */
package app.product;

import dagger.internal.Factory;
import app.usecase.Scheduler;
import app.contracts.DataStore;
import javax.inject.Provider;

public final class ProductListLoaderFactory implements Factory<ProductListLoader> {
  private final Provider<Scheduler> contextProvider;

  private final Provider<DataStore> repositoryProvider;

  public ProductListLoaderFactory(Provider<Scheduler> contextProvider,
      Provider<DataStore> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProductListLoader get() {
    // Each get() reads both providers again and constructs a new ProductListLoader, with no
    // caching.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static ProductListLoaderFactory create(Provider<Scheduler> contextProvider,
      Provider<DataStore> repositoryProvider) {
    return new ProductListLoaderFactory(contextProvider, repositoryProvider);
  }

  public static ProductListLoader newInstance(Scheduler context, DataStore repository) {
    return new ProductListLoader(context, repository);
  }
}

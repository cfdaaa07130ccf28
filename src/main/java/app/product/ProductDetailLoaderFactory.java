/*
 * Builds ProductDetailLoader use cases for injection from a scheduler provider and a DataStore
 * provider. create makes the factory, and newInstance constructs directly from values already in
 * hand.
 */
package app.product;

import dagger.internal.Factory;
import app.usecase.Scheduler;
import app.contracts.DataStore;
import javax.inject.Provider;

public final class ProductDetailLoaderFactory implements Factory<ProductDetailLoader> {
  private final Provider<Scheduler> contextProvider;

  private final Provider<DataStore> repositoryProvider;

  public ProductDetailLoaderFactory(Provider<Scheduler> contextProvider,
      Provider<DataStore> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProductDetailLoader get() {
    // The providers are consulted on each call, so every get() returns a new ProductDetailLoader
    // rather than a shared one.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static ProductDetailLoaderFactory create(Provider<Scheduler> contextProvider,
      Provider<DataStore> repositoryProvider) {
    return new ProductDetailLoaderFactory(contextProvider, repositoryProvider);
  }

  public static ProductDetailLoader newInstance(Scheduler context, DataStore repository) {
    return new ProductDetailLoader(context, repository);
  }
}

/*
 * Builds ItemAppender use cases for injection from a scheduler provider and a DataStore provider.
 * create makes the factory, and newInstance skips the providers entirely.
 */
package app.product;

import dagger.internal.Factory;
import app.usecase.Scheduler;
import app.contracts.DataStore;
import javax.inject.Provider;

public final class ItemAppenderFactory implements Factory<ItemAppender> {
  private final Provider<Scheduler> contextProvider;

  private final Provider<DataStore> repositoryProvider;

  public ItemAppenderFactory(Provider<Scheduler> contextProvider,
      Provider<DataStore> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ItemAppender get() {
    // Both providers are queried each time, so every get() yields a fresh ItemAppender.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static ItemAppenderFactory create(Provider<Scheduler> contextProvider,
      Provider<DataStore> repositoryProvider) {
    return new ItemAppenderFactory(contextProvider, repositoryProvider);
  }

  public static ItemAppender newInstance(Scheduler context, DataStore repository) {
    return new ItemAppender(context, repository);
  }
}

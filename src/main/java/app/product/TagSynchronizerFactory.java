/*
 * Builds TagSynchronizer use cases for injection from a scheduler provider and a DataStore
 * provider. create makes the factory, and newInstance constructs directly from values in hand.
 */
package app.product;

import dagger.internal.Factory;
import app.usecase.Scheduler;
import app.contracts.DataStore;
import javax.inject.Provider;

public final class TagSynchronizerFactory implements Factory<TagSynchronizer> {
  private final Provider<Scheduler> contextProvider;

  private final Provider<DataStore> repositoryProvider;

  public TagSynchronizerFactory(Provider<Scheduler> contextProvider,
      Provider<DataStore> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TagSynchronizer get() {
    // Both providers are queried again on each call, so every get() returns a new TagSynchronizer.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static TagSynchronizerFactory create(Provider<Scheduler> contextProvider,
      Provider<DataStore> repositoryProvider) {
    return new TagSynchronizerFactory(contextProvider, repositoryProvider);
  }

  public static TagSynchronizer newInstance(Scheduler context, DataStore repository) {
    return new TagSynchronizer(context, repository);
  }
}

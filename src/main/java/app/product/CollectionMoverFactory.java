/*
 * Supplies CollectionMover instances for dependency injection. Each get() call pulls a scheduler,
 * a Database and an ItemRepositoryContract from the three providers and builds a new mover. create
 * wraps the providers in a factory, and newInstance constructs a mover directly from values
 * already in hand.
 */
package app.product;

import dagger.internal.Factory;
import app.usecase.Scheduler;
import contract.ItemRepositoryContract;
import app.domain.Database;
import javax.inject.Provider;

public final class CollectionMoverFactory implements Factory<CollectionMover> {
  private final Provider<Scheduler> contextProvider;

  private final Provider<Database> storeProvider;

  private final Provider<ItemRepositoryContract> observerProvider;

  public CollectionMoverFactory(Provider<Scheduler> contextProvider,
      Provider<Database> storeProvider, Provider<ItemRepositoryContract> observerProvider) {
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
    this.observerProvider = observerProvider;
  }

  @Override
  public CollectionMover get() {
    // All three providers are read on every call, so each get() returns a separate CollectionMover
    // and nothing is cached in the factory.
    return newInstance(contextProvider.get(), storeProvider.get(), observerProvider.get());
  }

  public static CollectionMoverFactory create(Provider<Scheduler> contextProvider,
      Provider<Database> storeProvider, Provider<ItemRepositoryContract> observerProvider) {
    return new CollectionMoverFactory(contextProvider, storeProvider, observerProvider);
  }

  public static CollectionMover newInstance(Scheduler context, Database collectionStore,
      ItemRepositoryContract observer) {
    return new CollectionMover(context, collectionStore, observer);
  }
}

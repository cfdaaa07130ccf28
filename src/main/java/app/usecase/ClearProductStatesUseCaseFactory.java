/*
 * Supplies ClearProductStatesUseCase instances to injection. get asks each of the four providers
 * for a value and passes them, in constructor order, to newInstance, which can also be called
 * directly when the dependencies are already at hand. create only wraps the providers; nothing is
 * asked of them until get.
 */
package app.usecase;

import app.domain.Database;
import contract.EventSink;
import contract.ItemRepositoryContract;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClearProductStatesUseCaseFactory implements Factory<ClearProductStatesUseCase> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<ItemRepositoryContract> readingStoreProvider;

  private final Provider<EventSink> eventSinkProvider;

  public ClearProductStatesUseCaseFactory(Provider<Scheduler> schedulerProvider, Provider<Database> databaseProvider,
      Provider<ItemRepositoryContract> readingStoreProvider, Provider<EventSink> eventSinkProvider) {
    this.schedulerProvider = schedulerProvider;
    this.databaseProvider = databaseProvider;
    this.readingStoreProvider = readingStoreProvider;
    this.eventSinkProvider = eventSinkProvider;
  }

  public static ClearProductStatesUseCaseFactory create(Provider<Scheduler> schedulerProvider, Provider<Database> databaseProvider,
      Provider<ItemRepositoryContract> readingStoreProvider, Provider<EventSink> eventSinkProvider) {
    return new ClearProductStatesUseCaseFactory(schedulerProvider, databaseProvider, readingStoreProvider, eventSinkProvider);
  }

  public static ClearProductStatesUseCase newInstance(Scheduler scheduler, Database database, ItemRepositoryContract readingStore,
      EventSink eventSink) {
    return new ClearProductStatesUseCase(scheduler, database, readingStore, eventSink);
  }

  @Override
  public ClearProductStatesUseCase get() {
    // No instance is cached: every call builds a new use case, so whether database, store and sink
    // are shared rests on what the providers return.
    return newInstance(schedulerProvider.get(), databaseProvider.get(), readingStoreProvider.get(), eventSinkProvider.get());
  }
}

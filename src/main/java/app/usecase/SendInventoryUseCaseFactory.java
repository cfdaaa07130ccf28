/*
 * Dagger factory for SendInventoryUseCase with five providers. create only stores them; each get
 * pulls a scheduler, data store, database, draft store and event sink and passes them in
 * constructor order to newInstance.
 */
package app.usecase;

import app.contracts.DataStore;
import app.domain.Database;
import contract.EventSink;
import contract.ItemRepositoryContract;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SendInventoryUseCaseFactory implements Factory<SendInventoryUseCase> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<DataStore> dataStoreProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<ItemRepositoryContract> draftStoreProvider;

  private final Provider<EventSink> eventSinkProvider;

  public SendInventoryUseCaseFactory(Provider<Scheduler> schedulerProvider, Provider<DataStore> dataStoreProvider,
      Provider<Database> databaseProvider, Provider<ItemRepositoryContract> draftStoreProvider,
      Provider<EventSink> eventSinkProvider) {
    this.schedulerProvider = schedulerProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.databaseProvider = databaseProvider;
    this.draftStoreProvider = draftStoreProvider;
    this.eventSinkProvider = eventSinkProvider;
  }

  public static SendInventoryUseCaseFactory create(Provider<Scheduler> schedulerProvider, Provider<DataStore> dataStoreProvider,
      Provider<Database> databaseProvider, Provider<ItemRepositoryContract> draftStoreProvider,
      Provider<EventSink> eventSinkProvider) {
    return new SendInventoryUseCaseFactory(schedulerProvider, dataStoreProvider, databaseProvider, draftStoreProvider, eventSinkProvider);
  }

  /**
   * Used both by get and by callers that already hold the dependencies, so either way the use case
   * is built through the same constructor call.
   */
  public static SendInventoryUseCase newInstance(Scheduler scheduler, DataStore dataStore, Database database,
      ItemRepositoryContract draftStore, EventSink eventSink) {
    return new SendInventoryUseCase(scheduler, dataStore, database, draftStore, eventSink);
  }

  /**
   * A new use case per call; each provider's get runs once per call, in parameter order, and
   * whether a dependency is shared between instances depends on that provider.
   */
  @Override
  public SendInventoryUseCase get() {
    return newInstance(schedulerProvider.get(), dataStoreProvider.get(), databaseProvider.get(), draftStoreProvider.get(),
        eventSinkProvider.get());
  }
}

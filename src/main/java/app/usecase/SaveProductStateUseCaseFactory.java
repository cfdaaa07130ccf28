/*
 * Dagger factory that builds SaveProductStateUseCase from four providers. create only stores the
 * providers; each get then pulls one value from every provider and passes them to newInstance,
 * which calls the constructor directly.
 */
package app.usecase;

import app.domain.Database;
import contract.EventSink;
import contract.ItemRepositoryContract;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SaveProductStateUseCaseFactory implements Factory<SaveProductStateUseCase> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<ItemRepositoryContract> readingStoreProvider;

  private final Provider<EventSink> eventSinkProvider;

  public SaveProductStateUseCaseFactory(Provider<Scheduler> schedulerProvider, Provider<Database> databaseProvider,
      Provider<ItemRepositoryContract> readingStoreProvider, Provider<EventSink> eventSinkProvider) {
    this.schedulerProvider = schedulerProvider;
    this.databaseProvider = databaseProvider;
    this.readingStoreProvider = readingStoreProvider;
    this.eventSinkProvider = eventSinkProvider;
  }

  public static SaveProductStateUseCaseFactory create(Provider<Scheduler> schedulerProvider, Provider<Database> databaseProvider,
      Provider<ItemRepositoryContract> readingStoreProvider, Provider<EventSink> eventSinkProvider) {
    return new SaveProductStateUseCaseFactory(schedulerProvider, databaseProvider, readingStoreProvider, eventSinkProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build an instance without providers; get
   * goes through here too, so both paths construct the use case alike.
   */
  public static SaveProductStateUseCase newInstance(Scheduler scheduler, Database database, ItemRepositoryContract readingStore,
      EventSink eventSink) {
    return new SaveProductStateUseCase(scheduler, database, readingStore, eventSink);
  }

  /**
   * Returns a new use case on every call; whether the dependencies behind it are shared depends on
   * what each provider returns.
   */
  @Override
  public SaveProductStateUseCase get() {
    return newInstance(schedulerProvider.get(), databaseProvider.get(), readingStoreProvider.get(), eventSinkProvider.get());
  }
}

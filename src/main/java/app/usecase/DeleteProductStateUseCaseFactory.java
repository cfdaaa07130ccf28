/*
 * Builds DeleteProductStateUseCase for injection. create and the constructor only keep the four
 * providers; get draws scheduler, database, reading store and event sink from them when called and
 * hands them to newInstance, which also serves callers that already hold those dependencies.
 */
package app.usecase;

import app.domain.Database;
import contract.EventSink;
import contract.ItemRepositoryContract;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeleteProductStateUseCaseFactory implements Factory<DeleteProductStateUseCase> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<ItemRepositoryContract> readingStoreProvider;

  private final Provider<EventSink> eventSinkProvider;

  public DeleteProductStateUseCaseFactory(Provider<Scheduler> schedulerProvider, Provider<Database> databaseProvider,
      Provider<ItemRepositoryContract> readingStoreProvider, Provider<EventSink> eventSinkProvider) {
    this.schedulerProvider = schedulerProvider;
    this.databaseProvider = databaseProvider;
    this.readingStoreProvider = readingStoreProvider;
    this.eventSinkProvider = eventSinkProvider;
  }

  public static DeleteProductStateUseCaseFactory create(Provider<Scheduler> schedulerProvider, Provider<Database> databaseProvider,
      Provider<ItemRepositoryContract> readingStoreProvider, Provider<EventSink> eventSinkProvider) {
    return new DeleteProductStateUseCaseFactory(schedulerProvider, databaseProvider, readingStoreProvider, eventSinkProvider);
  }

  public static DeleteProductStateUseCase newInstance(Scheduler scheduler, Database database, ItemRepositoryContract readingStore,
      EventSink eventSink) {
    return new DeleteProductStateUseCase(scheduler, database, readingStore, eventSink);
  }

  @Override
  public DeleteProductStateUseCase get() {
    // A new use case per call, never a cached one; the providers alone decide whether the
    // dependencies behind it are shared.
    return newInstance(schedulerProvider.get(), databaseProvider.get(), readingStoreProvider.get(), eventSinkProvider.get());
  }
}

/*
 * Builds a SaveReadingUseCase from four providers: Scheduler, Database, ItemRepositoryContract and
 * EventSink. The providers are kept at construction and asked only in get(). Each get() passes one
 * value from each provider to newInstance, which creates a new use case.
 */
package app.usecase;

import dagger.internal.Factory;
import contract.EventSink;
import contract.ItemRepositoryContract;
import app.domain.Database;
import javax.inject.Provider;

public final class SaveReadingUseCaseProvider implements Factory<SaveReadingUseCase> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<ItemRepositoryContract> readingStoreProvider;

  private final Provider<EventSink> eventSinkProvider;

  public SaveReadingUseCaseProvider(
      Provider<Scheduler> schedulerProvider,
      Provider<Database> databaseProvider,
      Provider<ItemRepositoryContract> readingStoreProvider,
      Provider<EventSink> eventSinkProvider) {
    this.schedulerProvider = schedulerProvider;
    this.databaseProvider = databaseProvider;
    this.readingStoreProvider = readingStoreProvider;
    this.eventSinkProvider = eventSinkProvider;
  }

  /**
   * Static form of the constructor for wiring code.
   */
  public static SaveReadingUseCaseProvider create(
      Provider<Scheduler> schedulerProvider,
      Provider<Database> databaseProvider,
      Provider<ItemRepositoryContract> readingStoreProvider,
      Provider<EventSink> eventSinkProvider) {
    return new SaveReadingUseCaseProvider(
        schedulerProvider, databaseProvider, readingStoreProvider, eventSinkProvider);
  }

  /**
   * The order of the values must match the SaveReadingUseCase constructor, since they are passed
   * through unchanged.
   */
  public static SaveReadingUseCase newInstance(
      Scheduler scheduler,
      Database database,
      ItemRepositoryContract readingStore,
      EventSink eventSink) {
    return new SaveReadingUseCase(scheduler, database, readingStore, eventSink);
  }

  @Override
  public SaveReadingUseCase get() {
    // This factory caches nothing, so the providers are asked on every call and each call creates
    // a new use case.
    return newInstance(
        schedulerProvider.get(),
        databaseProvider.get(),
        readingStoreProvider.get(),
        eventSinkProvider.get());
  }
}

/*
 * Builds a SaveNamedValueUseCase from four providers: Scheduler, Database, ItemRepositoryContract
 * and EventSink. The constructor only keeps the providers, so no dependency is resolved until
 * get() runs. Each get() resolves them and builds a new use case through newInstance.
 */
package app.usecase;

import dagger.internal.Factory;
import contract.EventSink;
import contract.ItemRepositoryContract;
import app.domain.Database;
import javax.inject.Provider;

public final class SaveNamedValueUseCaseProvider implements Factory<SaveNamedValueUseCase> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<ItemRepositoryContract> readingStoreProvider;

  private final Provider<EventSink> eventSinkProvider;

  public SaveNamedValueUseCaseProvider(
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
   * Static creation method with the same effect as the constructor.
   */
  public static SaveNamedValueUseCaseProvider create(
      Provider<Scheduler> schedulerProvider,
      Provider<Database> databaseProvider,
      Provider<ItemRepositoryContract> readingStoreProvider,
      Provider<EventSink> eventSinkProvider) {
    return new SaveNamedValueUseCaseProvider(
        schedulerProvider, databaseProvider, readingStoreProvider, eventSinkProvider);
  }

  /**
   * Passes values by position to the SaveNamedValueUseCase constructor, so the parameter order
   * must match it.
   */
  public static SaveNamedValueUseCase newInstance(
      Scheduler scheduler,
      Database database,
      ItemRepositoryContract readingStore,
      EventSink eventSink) {
    return new SaveNamedValueUseCase(scheduler, database, readingStore, eventSink);
  }

  @Override
  public SaveNamedValueUseCase get() {
    // Each call resolves all four providers again; whether the Database or EventSink is shared
    // depends on how those providers are scoped.
    return newInstance(
        schedulerProvider.get(),
        databaseProvider.get(),
        readingStoreProvider.get(),
        eventSinkProvider.get());
  }
}

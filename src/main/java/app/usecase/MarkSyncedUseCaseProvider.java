/*
 * Builds a MarkSyncedUseCase from four injected providers: Scheduler, Database,
 * ItemRepositoryContract and EventSink. The providers are stored at construction and asked only
 * when get() runs. Each get() then passes one value from each provider to newInstance, which calls
 * the constructor in the same order.
 */
package app.usecase;

import dagger.internal.Factory;
import contract.EventSink;
import contract.ItemRepositoryContract;
import app.domain.Database;
import javax.inject.Provider;

public final class MarkSyncedUseCaseProvider implements Factory<MarkSyncedUseCase> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<ItemRepositoryContract> readingStoreProvider;

  private final Provider<EventSink> eventSinkProvider;

  public MarkSyncedUseCaseProvider(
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
   * Static factory that gives the same result as the constructor; wiring code can use either.
   */
  public static MarkSyncedUseCaseProvider create(
      Provider<Scheduler> schedulerProvider,
      Provider<Database> databaseProvider,
      Provider<ItemRepositoryContract> readingStoreProvider,
      Provider<EventSink> eventSinkProvider) {
    return new MarkSyncedUseCaseProvider(
        schedulerProvider, databaseProvider, readingStoreProvider, eventSinkProvider);
  }

  /**
   * Argument order must stay that of the MarkSyncedUseCase constructor, since values are passed
   * through by position.
   */
  public static MarkSyncedUseCase newInstance(
      Scheduler scheduler,
      Database database,
      ItemRepositoryContract readingStore,
      EventSink eventSink) {
    return new MarkSyncedUseCase(scheduler, database, readingStore, eventSink);
  }

  @Override
  public MarkSyncedUseCase get() {
    // Each call asks all four providers, so the scopes of those providers decide whether
    // dependencies are shared between use cases.
    return newInstance(
        schedulerProvider.get(),
        databaseProvider.get(),
        readingStoreProvider.get(),
        eventSinkProvider.get());
  }
}

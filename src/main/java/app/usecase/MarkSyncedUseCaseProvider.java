package app.usecase;

import I3.b_2;
import domain.Scheduler;
import repository.EventSink;
import repository.ItemRepositoryContract;
import database.Database;
import r4.a_2;

/**
 * Provider for MarkSyncedUseCase with the same four dependencies as the save use cases. Nothing is
 * kept between calls.
 */
public final class MarkSyncedUseCaseProvider implements b_2<MarkSyncedUseCase> {
  private final a_2<Scheduler> schedulerProvider;

  private final a_2<Database> databaseProvider;

  private final a_2<ItemRepositoryContract> readingStoreProvider;

  private final a_2<EventSink> eventSinkProvider;

  public MarkSyncedUseCaseProvider(
      a_2<Scheduler> schedulerProvider,
      a_2<Database> databaseProvider,
      a_2<ItemRepositoryContract> readingStoreProvider,
      a_2<EventSink> eventSinkProvider) {
    this.schedulerProvider = schedulerProvider;
    this.databaseProvider = databaseProvider;
    this.readingStoreProvider = readingStoreProvider;
    this.eventSinkProvider = eventSinkProvider;
  }

  public static MarkSyncedUseCaseProvider create(
      a_2<Scheduler> schedulerProvider,
      a_2<Database> databaseProvider,
      a_2<ItemRepositoryContract> readingStoreProvider,
      a_2<EventSink> eventSinkProvider) {
    return new MarkSyncedUseCaseProvider(
        schedulerProvider, databaseProvider, readingStoreProvider, eventSinkProvider);
  }

  /**
   * Static factory. get() passes it the values read from the four fields, which are read again on
   * every call.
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
    return newInstance(
        schedulerProvider.get(),
        databaseProvider.get(),
        readingStoreProvider.get(),
        eventSinkProvider.get());
  }
}

package app.usecase;

import I3.b_2;
import domain.Scheduler;
import repository.EventSink;
import repository.ItemRepositoryContract;
import database.Database;
import r4.a_2;

/**
 * Builds ReadingUseCase from the four fields given at construction. It keeps no instance of its
 * own, so every get() returns a new use case.
 */
public final class ReadingUseCaseProvider implements b_2<ReadingUseCase> {
  private final a_2<Scheduler> schedulerProvider;

  private final a_2<Database> databaseProvider;

  private final a_2<ItemRepositoryContract> readingStoreProvider;

  private final a_2<EventSink> eventSinkProvider;

  public ReadingUseCaseProvider(
      a_2<Scheduler> schedulerProvider,
      a_2<Database> databaseProvider,
      a_2<ItemRepositoryContract> readingStoreProvider,
      a_2<EventSink> eventSinkProvider) {
    this.schedulerProvider = schedulerProvider;
    this.databaseProvider = databaseProvider;
    this.readingStoreProvider = readingStoreProvider;
    this.eventSinkProvider = eventSinkProvider;
  }

  public static ReadingUseCaseProvider create(
      a_2<Scheduler> schedulerProvider,
      a_2<Database> databaseProvider,
      a_2<ItemRepositoryContract> readingStoreProvider,
      a_2<EventSink> eventSinkProvider) {
    return new ReadingUseCaseProvider(
        schedulerProvider, databaseProvider, readingStoreProvider, eventSinkProvider);
  }

  public static ReadingUseCase newInstance(
      Scheduler scheduler,
      Database database,
      ItemRepositoryContract readingStore,
      EventSink eventSink) {
    return new ReadingUseCase(scheduler, database, readingStore, eventSink);
  }

  /**
   * All four get() calls run in field order on each call. Their results go straight into
   * newInstance without null checks.
   */
  @Override
  public ReadingUseCase get() {
    return newInstance(
        schedulerProvider.get(),
        databaseProvider.get(),
        readingStoreProvider.get(),
        eventSinkProvider.get());
  }
}

package app.usecase;

import I3.b_2;
import domain.Scheduler;
import repository.EventSink;
import repository.ItemRepositoryContract;
import database.Database;
import r4.a_2;

/**
 * Holds four fields from construction and builds a new SaveNamedValueUseCase on every get().
 * create only wraps the constructor.
 */
public final class SaveNamedValueUseCaseProvider implements b_2<SaveNamedValueUseCase> {
  private final a_2<Scheduler> schedulerProvider;

  private final a_2<Database> databaseProvider;

  private final a_2<ItemRepositoryContract> readingStoreProvider;

  private final a_2<EventSink> eventSinkProvider;

  public SaveNamedValueUseCaseProvider(
      a_2<Scheduler> schedulerProvider,
      a_2<Database> databaseProvider,
      a_2<ItemRepositoryContract> readingStoreProvider,
      a_2<EventSink> eventSinkProvider) {
    this.schedulerProvider = schedulerProvider;
    this.databaseProvider = databaseProvider;
    this.readingStoreProvider = readingStoreProvider;
    this.eventSinkProvider = eventSinkProvider;
  }

  public static SaveNamedValueUseCaseProvider create(
      a_2<Scheduler> schedulerProvider,
      a_2<Database> databaseProvider,
      a_2<ItemRepositoryContract> readingStoreProvider,
      a_2<EventSink> eventSinkProvider) {
    return new SaveNamedValueUseCaseProvider(
        schedulerProvider, databaseProvider, readingStoreProvider, eventSinkProvider);
  }

  public static SaveNamedValueUseCase newInstance(
      Scheduler scheduler,
      Database database,
      ItemRepositoryContract readingStore,
      EventSink eventSink) {
    return new SaveNamedValueUseCase(scheduler, database, readingStore, eventSink);
  }

  /**
   * Each call invokes get() on all four fields in order and passes the results through newInstance
   * unchanged.
   */
  @Override
  public SaveNamedValueUseCase get() {
    return newInstance(
        schedulerProvider.get(),
        databaseProvider.get(),
        readingStoreProvider.get(),
        eventSinkProvider.get());
  }
}

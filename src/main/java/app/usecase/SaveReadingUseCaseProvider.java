package app.usecase;

import I3.b_2;
import domain.Scheduler;
import repository.EventSink;
import repository.ItemRepositoryContract;
import database.Database;
import r4.a_2;

/**
 * Same shape as the other use case providers: four fields captured at construction, and a new
 * SaveReadingUseCase built on each get().
 */
public final class SaveReadingUseCaseProvider implements b_2<SaveReadingUseCase> {
  private final a_2<Scheduler> schedulerProvider;

  private final a_2<Database> databaseProvider;

  private final a_2<ItemRepositoryContract> readingStoreProvider;

  private final a_2<EventSink> eventSinkProvider;

  public SaveReadingUseCaseProvider(
      a_2<Scheduler> schedulerProvider,
      a_2<Database> databaseProvider,
      a_2<ItemRepositoryContract> readingStoreProvider,
      a_2<EventSink> eventSinkProvider) {
    this.schedulerProvider = schedulerProvider;
    this.databaseProvider = databaseProvider;
    this.readingStoreProvider = readingStoreProvider;
    this.eventSinkProvider = eventSinkProvider;
  }

  public static SaveReadingUseCaseProvider create(
      a_2<Scheduler> schedulerProvider,
      a_2<Database> databaseProvider,
      a_2<ItemRepositoryContract> readingStoreProvider,
      a_2<EventSink> eventSinkProvider) {
    return new SaveReadingUseCaseProvider(
        schedulerProvider, databaseProvider, readingStoreProvider, eventSinkProvider);
  }

  /**
   * Static factory that skips the fields. get() calls it with the values from the four fields, in
   * constructor parameter order.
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
    return newInstance(
        schedulerProvider.get(),
        databaseProvider.get(),
        readingStoreProvider.get(),
        eventSinkProvider.get());
  }
}

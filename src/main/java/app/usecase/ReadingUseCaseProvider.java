/*
 * Builds a ReadingUseCase from four injected providers: Scheduler, Database,
 * ItemRepositoryContract and EventSink. The constructor only stores the providers. Each get()
 * resolves all four and passes them to newInstance, which hands them to the ReadingUseCase
 * constructor in that order.
 */
package app.usecase;

import dagger.internal.Factory;
import contract.EventSink;
import contract.ItemRepositoryContract;
import app.domain.Database;
import javax.inject.Provider;

public final class ReadingUseCaseProvider implements Factory<ReadingUseCase> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<ItemRepositoryContract> readingStoreProvider;

  private final Provider<EventSink> eventSinkProvider;

  public ReadingUseCaseProvider(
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
   * Static form of the constructor, for wiring code that prefers a factory method.
   */
  public static ReadingUseCaseProvider create(
      Provider<Scheduler> schedulerProvider,
      Provider<Database> databaseProvider,
      Provider<ItemRepositoryContract> readingStoreProvider,
      Provider<EventSink> eventSinkProvider) {
    return new ReadingUseCaseProvider(
        schedulerProvider, databaseProvider, readingStoreProvider, eventSinkProvider);
  }

  /**
   * Values are passed by position, so this order has to match the ReadingUseCase constructor.
   */
  public static ReadingUseCase newInstance(
      Scheduler scheduler,
      Database database,
      ItemRepositoryContract readingStore,
      EventSink eventSink) {
    return new ReadingUseCase(scheduler, database, readingStore, eventSink);
  }

  @Override
  public ReadingUseCase get() {
    // Resolves every provider on each call and builds a new ReadingUseCase; this factory holds no
    // instance.
    return newInstance(
        schedulerProvider.get(),
        databaseProvider.get(),
        readingStoreProvider.get(),
        eventSinkProvider.get());
  }
}

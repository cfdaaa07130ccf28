package app.usecase;

import I3.b_2;
import domain.Scheduler;
import database.Database;
import r4.a_2;

/**
 * Builds a new LoadItemsUseCase on every get() from the two fields given at construction. create
 * only wraps the constructor.
 */
public final class LoadItemsUseCaseProvider implements b_2<LoadItemsUseCase> {
  private final a_2<Scheduler> schedulerProvider;

  private final a_2<Database> databaseProvider;

  public LoadItemsUseCaseProvider(
      a_2<Scheduler> schedulerProvider, a_2<Database> databaseProvider) {
    this.schedulerProvider = schedulerProvider;
    this.databaseProvider = databaseProvider;
  }

  public static LoadItemsUseCaseProvider create(
      a_2<Scheduler> schedulerProvider, a_2<Database> databaseProvider) {
    return new LoadItemsUseCaseProvider(schedulerProvider, databaseProvider);
  }

  public static LoadItemsUseCase newInstance(Scheduler scheduler, Database database) {
    return new LoadItemsUseCase(scheduler, database);
  }

  @Override
  public LoadItemsUseCase get() {
    return newInstance(schedulerProvider.get(), databaseProvider.get());
  }
}

package app.usecase;

import I3.b_2;
import domain.Scheduler;
import database.Database;
import r4.a_2;

/**
 * Builds a new LoadEntriesUseCase on every get() from the two fields given at construction. create
 * and newInstance only wrap constructors.
 */
public final class LoadEntriesUseCaseProvider implements b_2<LoadEntriesUseCase> {
  private final a_2<Scheduler> schedulerProvider;

  private final a_2<Database> databaseProvider;

  public LoadEntriesUseCaseProvider(
      a_2<Scheduler> schedulerProvider, a_2<Database> databaseProvider) {
    this.schedulerProvider = schedulerProvider;
    this.databaseProvider = databaseProvider;
  }

  public static LoadEntriesUseCaseProvider create(
      a_2<Scheduler> schedulerProvider, a_2<Database> databaseProvider) {
    return new LoadEntriesUseCaseProvider(schedulerProvider, databaseProvider);
  }

  public static LoadEntriesUseCase newInstance(Scheduler scheduler, Database database) {
    return new LoadEntriesUseCase(scheduler, database);
  }

  @Override
  public LoadEntriesUseCase get() {
    return newInstance(schedulerProvider.get(), databaseProvider.get());
  }
}

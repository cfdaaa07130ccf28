package app.usecase;

import I3.b_2;
import domain.Scheduler;
import database.Database;
import r4.a_2;

/**
 * Builds a new LoadCachesUseCase on every get() from the two fields given at construction. create
 * only wraps the constructor.
 */
public final class LoadCachesUseCaseProvider implements b_2<LoadCachesUseCase> {
  private final a_2<Scheduler> schedulerProvider;

  private final a_2<Database> databaseProvider;

  public LoadCachesUseCaseProvider(
      a_2<Scheduler> schedulerProvider, a_2<Database> databaseProvider) {
    this.schedulerProvider = schedulerProvider;
    this.databaseProvider = databaseProvider;
  }

  public static LoadCachesUseCaseProvider create(
      a_2<Scheduler> schedulerProvider, a_2<Database> databaseProvider) {
    return new LoadCachesUseCaseProvider(schedulerProvider, databaseProvider);
  }

  public static LoadCachesUseCase newInstance(Scheduler scheduler, Database database) {
    return new LoadCachesUseCase(scheduler, database);
  }

  @Override
  public LoadCachesUseCase get() {
    return newInstance(schedulerProvider.get(), databaseProvider.get());
  }
}

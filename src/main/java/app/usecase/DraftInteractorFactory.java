/*
 * Builds DraftInteractor instances for injection: get draws the scheduler and database from their
 * providers at call time and passes them to newInstance, which also serves callers holding both
 * dependencies already. Each get returns a new instance.
 */
package app.usecase;

import app.domain.Database;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DraftInteractorFactory implements Factory<DraftInteractor> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Database> databaseProvider;

  public DraftInteractorFactory(Provider<Scheduler> schedulerProvider, Provider<Database> databaseProvider) {
    this.schedulerProvider = schedulerProvider;
    this.databaseProvider = databaseProvider;
  }

  public static DraftInteractorFactory create(Provider<Scheduler> schedulerProvider, Provider<Database> databaseProvider) {
    return new DraftInteractorFactory(schedulerProvider, databaseProvider);
  }

  public static DraftInteractor newInstance(Scheduler scheduler, Database database) {
    return new DraftInteractor(scheduler, database);
  }

  @Override
  public DraftInteractor get() {
    return newInstance(schedulerProvider.get(), databaseProvider.get());
  }
}

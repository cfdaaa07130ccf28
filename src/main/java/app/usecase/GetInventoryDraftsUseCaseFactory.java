/*
 * Builds GetInventoryDraftsUseCase for injection: get pulls the scheduler and database from their
 * providers on each call and passes them to newInstance, which also builds one directly from ready
 * dependencies. No instance is kept, so each get returns a new use case.
 */
package app.usecase;

import app.domain.Database;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetInventoryDraftsUseCaseFactory implements Factory<GetInventoryDraftsUseCase> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Database> databaseProvider;

  public GetInventoryDraftsUseCaseFactory(Provider<Scheduler> schedulerProvider, Provider<Database> databaseProvider) {
    this.schedulerProvider = schedulerProvider;
    this.databaseProvider = databaseProvider;
  }

  public static GetInventoryDraftsUseCaseFactory create(Provider<Scheduler> schedulerProvider, Provider<Database> databaseProvider) {
    return new GetInventoryDraftsUseCaseFactory(schedulerProvider, databaseProvider);
  }

  public static GetInventoryDraftsUseCase newInstance(Scheduler scheduler, Database database) {
    return new GetInventoryDraftsUseCase(scheduler, database);
  }

  @Override
  public GetInventoryDraftsUseCase get() {
    return newInstance(schedulerProvider.get(), databaseProvider.get());
  }
}

/*
 * Supplies GetInventoryUseCase for injection. Each get draws the scheduler and database from their
 * providers and builds a new use case through newInstance, which callers with both dependencies at
 * hand can use directly; create only records the providers.
 */
package app.usecase;

import app.domain.Database;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetInventoryUseCaseFactory implements Factory<GetInventoryUseCase> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Database> databaseProvider;

  public GetInventoryUseCaseFactory(Provider<Scheduler> schedulerProvider, Provider<Database> databaseProvider) {
    this.schedulerProvider = schedulerProvider;
    this.databaseProvider = databaseProvider;
  }

  public static GetInventoryUseCaseFactory create(Provider<Scheduler> schedulerProvider, Provider<Database> databaseProvider) {
    return new GetInventoryUseCaseFactory(schedulerProvider, databaseProvider);
  }

  public static GetInventoryUseCase newInstance(Scheduler scheduler, Database database) {
    return new GetInventoryUseCase(scheduler, database);
  }

  @Override
  public GetInventoryUseCase get() {
    return newInstance(schedulerProvider.get(), databaseProvider.get());
  }
}

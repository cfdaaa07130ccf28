/*
 * Builds a LoadCachesUseCase from two injected providers. get() asks each provider once per call
 * and passes the results to newInstance, so every get() returns a new use case.
 */
package app.usecase;

import dagger.internal.Factory;
import app.domain.Database;
import javax.inject.Provider;

public final class LoadCachesUseCaseProvider implements Factory<LoadCachesUseCase> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Database> databaseProvider;

  public LoadCachesUseCaseProvider(
      Provider<Scheduler> schedulerProvider, Provider<Database> databaseProvider) {
    this.schedulerProvider = schedulerProvider;
    this.databaseProvider = databaseProvider;
  }

  public static LoadCachesUseCaseProvider create(
      Provider<Scheduler> schedulerProvider, Provider<Database> databaseProvider) {
    return new LoadCachesUseCaseProvider(schedulerProvider, databaseProvider);
  }

  /**
   * Static so that generated wiring can build the use case directly from ready values.
   */
  public static LoadCachesUseCase newInstance(Scheduler scheduler, Database database) {
    return new LoadCachesUseCase(scheduler, database);
  }

  @Override
  public LoadCachesUseCase get() {
    // Scheduler is resolved before Database, matching the constructor's order.
    return newInstance(schedulerProvider.get(), databaseProvider.get());
  }
}

/*
 * Builds a LoadEntriesUseCase from Scheduler and Database providers. Each get() asks both
 * providers again and creates a new use case through newInstance.
 */
package app.usecase;

import dagger.internal.Factory;
import app.domain.Database;
import javax.inject.Provider;

public final class LoadEntriesUseCaseProvider implements Factory<LoadEntriesUseCase> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Database> databaseProvider;

  public LoadEntriesUseCaseProvider(
      Provider<Scheduler> schedulerProvider, Provider<Database> databaseProvider) {
    this.schedulerProvider = schedulerProvider;
    this.databaseProvider = databaseProvider;
  }

  public static LoadEntriesUseCaseProvider create(
      Provider<Scheduler> schedulerProvider, Provider<Database> databaseProvider) {
    return new LoadEntriesUseCaseProvider(schedulerProvider, databaseProvider);
  }

  /**
   * Static entry point that lets callers with ready values skip the providers.
   */
  public static LoadEntriesUseCase newInstance(Scheduler scheduler, Database database) {
    return new LoadEntriesUseCase(scheduler, database);
  }

  @Override
  public LoadEntriesUseCase get() {
    // Both providers are asked on every call; nothing is cached in this factory.
    return newInstance(schedulerProvider.get(), databaseProvider.get());
  }
}

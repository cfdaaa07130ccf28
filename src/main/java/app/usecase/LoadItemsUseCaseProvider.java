/*
 * Builds a LoadItemsUseCase from Scheduler and Database providers. get() resolves both providers
 * each time and hands them to newInstance, so callers get a new use case on each request.
 */
package app.usecase;

import dagger.internal.Factory;
import app.domain.Database;
import javax.inject.Provider;

public final class LoadItemsUseCaseProvider implements Factory<LoadItemsUseCase> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Database> databaseProvider;

  public LoadItemsUseCaseProvider(
      Provider<Scheduler> schedulerProvider, Provider<Database> databaseProvider) {
    this.schedulerProvider = schedulerProvider;
    this.databaseProvider = databaseProvider;
  }

  public static LoadItemsUseCaseProvider create(
      Provider<Scheduler> schedulerProvider, Provider<Database> databaseProvider) {
    return new LoadItemsUseCaseProvider(schedulerProvider, databaseProvider);
  }

  /**
   * Static so wiring code with ready values can build the use case without providers.
   */
  public static LoadItemsUseCase newInstance(Scheduler scheduler, Database database) {
    return new LoadItemsUseCase(scheduler, database);
  }

  @Override
  public LoadItemsUseCase get() {
    // No instance is cached here; each call creates a new one.
    return newInstance(schedulerProvider.get(), databaseProvider.get());
  }
}

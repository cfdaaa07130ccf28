/*
 * Dagger factory for SyncBarcodesUseCase: create stores the scheduler, refresher and database
 * providers, and get reads each and passes them to newInstance, which calls the constructor.
 */
package app.usecase;

import app.domain.Database;
import app.domain.Refresher;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SyncBarcodesUseCaseFactory implements Factory<SyncBarcodesUseCase> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Refresher> catalogProvider;

  private final Provider<Database> databaseProvider;

  public SyncBarcodesUseCaseFactory(Provider<Scheduler> schedulerProvider, Provider<Refresher> catalogProvider,
      Provider<Database> databaseProvider) {
    this.schedulerProvider = schedulerProvider;
    this.catalogProvider = catalogProvider;
    this.databaseProvider = databaseProvider;
  }

  public static SyncBarcodesUseCaseFactory create(Provider<Scheduler> schedulerProvider, Provider<Refresher> catalogProvider,
      Provider<Database> databaseProvider) {
    return new SyncBarcodesUseCaseFactory(schedulerProvider, catalogProvider, databaseProvider);
  }

  /**
   * Builds from dependencies already at hand; get uses it too, so both paths construct alike.
   */
  public static SyncBarcodesUseCase newInstance(Scheduler scheduler, Refresher catalog, Database database) {
    return new SyncBarcodesUseCase(scheduler, catalog, database);
  }

  /**
   * A fresh use case per call; whether the refresher and database are shared between instances
   * depends on the providers.
   */
  @Override
  public SyncBarcodesUseCase get() {
    return newInstance(schedulerProvider.get(), catalogProvider.get(), databaseProvider.get());
  }
}

/*
 * Dagger factory for StockSelectInteractor: create keeps the scheduler, database and catalog
 * providers, and get reads each one and passes them to newInstance, which calls the constructor
 * directly.
 */
package app.usecase;

import app.domain.Database;
import app.domain.Refresher;
import contract.ItemRepositoryContract;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * AppComponent also hands over the draft store; selecting an inventory does not touch it.
 */
public final class StockSelectInteractorFactory implements Factory<StockSelectInteractor> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<Refresher> catalogProvider;

  public StockSelectInteractorFactory(Provider<Scheduler> schedulerProvider, Provider<Database> databaseProvider,
      Provider<Refresher> catalogProvider) {
    this.schedulerProvider = schedulerProvider;
    this.databaseProvider = databaseProvider;
    this.catalogProvider = catalogProvider;
  }

  public static StockSelectInteractorFactory create(Provider<Scheduler> schedulerProvider, Provider<Database> databaseProvider,
      Provider<Refresher> catalogProvider, Provider<ItemRepositoryContract> draftStoreProvider) {
    return new StockSelectInteractorFactory(schedulerProvider, databaseProvider, catalogProvider);
  }

  /**
   * Builds from dependencies already at hand; get routes through here.
   */
  public static StockSelectInteractor newInstance(Scheduler scheduler, Database database, Refresher catalog) {
    return new StockSelectInteractor(scheduler, database, catalog);
  }

  /**
   * Returns a new interactor on each call; whether the database or refresher is shared depends on
   * what the providers return.
   */
  @Override
  public StockSelectInteractor get() {
    return newInstance(schedulerProvider.get(), databaseProvider.get(), catalogProvider.get());
  }
}

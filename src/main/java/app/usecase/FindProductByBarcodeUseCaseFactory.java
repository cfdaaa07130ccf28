/*
 * Builds FindProductByBarcodeUseCase for injection. get fetches scheduler, database and catalog
 * from their providers on each call and hands them to newInstance, which callers can also use
 * directly; create only stores the providers. Nothing is cached, so each get gives a separate use
 * case.
 */
package app.usecase;

import app.domain.Database;
import contract.ProductRepositoryContract;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FindProductByBarcodeUseCaseFactory implements Factory<FindProductByBarcodeUseCase> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<ProductRepositoryContract> catalogProvider;

  public FindProductByBarcodeUseCaseFactory(Provider<Scheduler> schedulerProvider, Provider<Database> databaseProvider,
      Provider<ProductRepositoryContract> catalogProvider) {
    this.schedulerProvider = schedulerProvider;
    this.databaseProvider = databaseProvider;
    this.catalogProvider = catalogProvider;
  }

  public static FindProductByBarcodeUseCaseFactory create(Provider<Scheduler> schedulerProvider, Provider<Database> databaseProvider,
      Provider<ProductRepositoryContract> catalogProvider) {
    return new FindProductByBarcodeUseCaseFactory(schedulerProvider, databaseProvider, catalogProvider);
  }

  public static FindProductByBarcodeUseCase newInstance(Scheduler scheduler, Database database, ProductRepositoryContract catalog) {
    return new FindProductByBarcodeUseCase(scheduler, database, catalog);
  }

  @Override
  public FindProductByBarcodeUseCase get() {
    return newInstance(schedulerProvider.get(), databaseProvider.get(), catalogProvider.get());
  }
}

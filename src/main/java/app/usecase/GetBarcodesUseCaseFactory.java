/*
 * Supplies GetBarcodesUseCase for injection. get asks the providers for scheduler, catalog and
 * database at call time and passes them to newInstance in the constructor's order, where the
 * catalog comes before the database. create just keeps the providers, and every get builds a new
 * use case.
 */
package app.usecase;

import app.domain.Database;
import contract.ProductRepositoryContract;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetBarcodesUseCaseFactory implements Factory<GetBarcodesUseCase> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ProductRepositoryContract> catalogProvider;

  private final Provider<Database> databaseProvider;

  public GetBarcodesUseCaseFactory(Provider<Scheduler> schedulerProvider, Provider<ProductRepositoryContract> catalogProvider,
      Provider<Database> databaseProvider) {
    this.schedulerProvider = schedulerProvider;
    this.catalogProvider = catalogProvider;
    this.databaseProvider = databaseProvider;
  }

  public static GetBarcodesUseCaseFactory create(Provider<Scheduler> schedulerProvider, Provider<ProductRepositoryContract> catalogProvider,
      Provider<Database> databaseProvider) {
    return new GetBarcodesUseCaseFactory(schedulerProvider, catalogProvider, databaseProvider);
  }

  public static GetBarcodesUseCase newInstance(Scheduler scheduler, ProductRepositoryContract catalog, Database database) {
    return new GetBarcodesUseCase(scheduler, catalog, database);
  }

  @Override
  public GetBarcodesUseCase get() {
    return newInstance(schedulerProvider.get(), catalogProvider.get(), databaseProvider.get());
  }
}

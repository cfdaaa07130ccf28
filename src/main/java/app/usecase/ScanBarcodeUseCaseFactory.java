/*
 * Dagger factory for ScanBarcodeUseCase: create keeps the scheduler and catalog providers, and get
 * reads both and hands them to newInstance, which calls the constructor directly.
 */
package app.usecase;

import contract.ProductRepositoryContract;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScanBarcodeUseCaseFactory implements Factory<ScanBarcodeUseCase> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ProductRepositoryContract> catalogProvider;

  public ScanBarcodeUseCaseFactory(Provider<Scheduler> schedulerProvider, Provider<ProductRepositoryContract> catalogProvider) {
    this.schedulerProvider = schedulerProvider;
    this.catalogProvider = catalogProvider;
  }

  public static ScanBarcodeUseCaseFactory create(Provider<Scheduler> schedulerProvider, Provider<ProductRepositoryContract> catalogProvider) {
    return new ScanBarcodeUseCaseFactory(schedulerProvider, catalogProvider);
  }

  /**
   * Builds from dependencies already at hand; get routes through here, so both paths construct
   * alike.
   */
  public static ScanBarcodeUseCase newInstance(Scheduler scheduler, ProductRepositoryContract catalog) {
    return new ScanBarcodeUseCase(scheduler, catalog);
  }

  /**
   * Each call builds a fresh use case; the providers decide whether scheduler and catalog are
   * shared between instances.
   */
  @Override
  public ScanBarcodeUseCase get() {
    return newInstance(schedulerProvider.get(), catalogProvider.get());
  }
}

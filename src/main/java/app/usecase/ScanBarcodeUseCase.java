/*
 * Wraps the catalog's barcode lookup in a Single that the UseCase base runs on the background
 * scheduler; the lookup's Result, including an empty one, is passed through untouched.
 */
package app.usecase;

import contract.ProductRepositoryContract;
import core.Result;
import io.reactivex.Single;
import product.Product;
import usecase.CodeSearch;

/**
 * Looks a scanned code up in the catalog of the selected inventory.
 */
public class ScanBarcodeUseCase extends UseCase<SearchUseCase.SearchRequest, Result<Product>> implements ResourcesUseCase, CodeSearch {

    private final ProductRepositoryContract catalog;

    public ScanBarcodeUseCase(Scheduler scheduler, ProductRepositoryContract catalog) {
        super(scheduler);
        this.catalog = catalog;
    }

    @Override
    protected Single<Result<Product>> createSingle(SearchRequest request) {
        // fromCallable delays the lookup until the Single is subscribed.
        return Single.fromCallable(() -> catalog.getByBarcode(request.getCode()));
    }
}

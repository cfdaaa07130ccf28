/*
 * Searches the catalog by barcode prefix within the inventory the Database marks as selected.
 */
package app.usecase;

import java.util.List;

import app.domain.Database;
import contract.ProductRepositoryContract;
import io.reactivex.Single;
import product.Product;
import usecase.SearchBarcodesUseCase;

/**
 * The catalog products of the selected inventory whose barcode begins with the query.
 */
public class GetBarcodesUseCase extends UseCase<SearchBarcodesUseCase.Params, List<Product>> implements SearchBarcodesUseCase {

    private final ProductRepositoryContract catalog;
    private final Database database;

    public GetBarcodesUseCase(Scheduler scheduler, ProductRepositoryContract catalog, Database database) {
        super(scheduler);
        this.catalog = catalog;
        this.database = database;
    }

    @Override
    protected Single<List<Product>> createSingle(Params params) {
        // Both the inventory id and the search run inside the callable, so each subscription uses
        // the selection current at that time rather than at construction.
        return Single.fromCallable(() -> catalog.getByInventory(database.getSelectedInventoryId(), params.getQuery()));
    }
}

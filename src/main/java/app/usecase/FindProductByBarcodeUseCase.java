/*
 * Looks up a barcode in the product catalog, then reads the current draft for the amount already
 * entered for that product and category, and returns the product with a Sample built from both.
 * execute(UpdateRequest) sends that request type through the same lookup.
 */
package app.usecase;

import java.util.NoSuchElementException;

import app.domain.Database;
import app.model.DatedRecord;
import categories.CategoryRecord;
import contract.ProductRepositoryContract;
import core.Result;
import io.reactivex.Single;
import model.RawItem;
import product.Product;
import sample.Sample;
import usecase.BindProductUseCase;
import usecase.Storage;

/**
 * Binds a barcode to its catalog product and to the sample a reading of it is saved with: the
 * product's data, with the amount counted so far in the current draft as its price.
 */
public class FindProductByBarcodeUseCase extends UseCase<BindProductUseCase.BindProductRequest, BindProductUseCase.BindProductResult>
        implements BindProductUseCase, SessionUseCase, Storage {

    private final Database database;
    private final ProductRepositoryContract catalog;

    public FindProductByBarcodeUseCase(Scheduler scheduler, Database database, ProductRepositoryContract catalog) {
        super(scheduler);
        this.database = database;
        this.catalog = catalog;
    }

    @Override
    public Single<UpdateResult> execute(UpdateRequest request) {
        // Only the barcode is taken from the request; the result is cast to UpdateResult.
        return execute(new BindProductRequest(request.getBarcode())).cast(UpdateResult.class);
    }

    private BindProductResult bind(String barcode) {
        Result<Product> found = catalog.getByBarcode(barcode);
        if (!found.isPresent()) {
            // A missing product ends the run with this exception as the Single's error, the
            // barcode as its message.
            throw new NoSuchElementException(barcode);
        }
        Product product = found.get();
        CategoryRecord category = product.getCategory();
        DatedRecord draft = database.getCurrentCache();
        RawItem entry = draft == null ? null : draft.findRawItem(product.getCode(), category);
        // Falls back to 0.0 when there is no current draft, no entry for this code and category,
        // or an entry without a price; an entry priced 2.5 gives 2.5.
        Double counted = entry == null || entry.getPrice() == null ? 0.0 : entry.getPrice();
        Sample sample = new Sample(product.getCode(), product.getName(), product.getCount(), product.getWeight(), counted,
                category == null ? null : category.getName(), category == null ? null : category.getCode(), product.getUnit());
        return new BindProductResult(product, sample);
    }

    @Override
    protected Single<BindProductResult> createSingle(BindProductRequest request) {
        return Single.fromCallable(() -> bind(request.getBarcode()));
    }
}

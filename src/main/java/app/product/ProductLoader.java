/*
 * Loads the products matching an id string as a one-shot list. An empty id short-circuits to an
 * empty list. Otherwise subscribing runs emitProduct, which queries the DataStore for the BASIC
 * section at Level.BASIC and emits either the returned list or the thrown error.
 */
package app.product;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import android.text.TextUtils;
import app.usecase.Scheduler;
import app.usecase.UseCase;
import app.query.ProductQuery;
import app.query.ProductSection;
import app.contracts.DataStore;
import app.model.Level;
import model.Product;

public class ProductLoader extends UseCase<ProductLoader.LoadRequest, List<Product>> {

    private final DataStore repository;

    public ProductLoader(
            Scheduler scheduler,
            DataStore repository
    ) {
        super(scheduler);
        this.repository = repository;
    }

    @SuppressWarnings("checkstyle:RedundantModifier")
    public static class LoadRequest {
        final String productId;

        public LoadRequest(String productId) {
            this.productId = productId;
        }
    }

    private void emitProduct(String productId, SingleEmitter<List<Product>> emitter) {
        try {
            ProductQuery query = new ProductQuery(
                    productId,
                    Arrays.asList(ProductSection.BASIC),
                    Level.BASIC,
                    false
            );
            // Whatever list loadEntries returns, including an empty one, is emitted unchanged.
            emitter.onSuccess(repository.loadEntries(query));
        } catch(Exception ex) {
            // When the subscriber has already disposed, the error is dropped. Calling onError
            // after disposal would instead hand it to RxJavaPlugins.onError.
            if (!emitter.isDisposed()) {
                emitter.onError(ex);
            }
        }
    }

    @Override
    protected Single<List<Product>> buildUseCaseSingle(LoadRequest loadRequest) {
        String productId = loadRequest.productId;
        // When TextUtils.isEmpty accepts the id, an empty list is returned and the repository is
        // never queried.
        if (TextUtils.isEmpty(productId))
            return Single.just(Collections.<Product>emptyList());
        // Single.create defers the repository call until subscription, and each subscription runs
        // a new query.
        return Single.create(emitter -> emitProduct(productId, emitter));
    }
}

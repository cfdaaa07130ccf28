/*
 * Appends a collection name to a product's tags, records the link in the DataStore through
 * attachBarcode, and hands back the tagged product as a deferred Single.
 */
package app.product;

import app.error.ErrorMessageException;
import app.error.ServerMessageException;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.usecase.Scheduler;
import app.usecase.UseCase;
import app.contracts.DataStore;
import app.request.AppendRequest;
import model.Product;

/**
 * A use case for appending a product to a collection.
 */
public class ItemAppender extends UseCase<AppendRequest, Product> {

    private final DataStore repository;

    public ItemAppender(Scheduler scheduler, DataStore repository) {
        super(scheduler);
        this.repository = repository;
    }

    private Product appendItem(AppendRequest request)
            throws ErrorMessageException, ServerMessageException {
        Product productWithCollections = request.getProduct();
        /* Get current collections of the product and add new collection */
        List<String> currentCollections = new ArrayList<>(productWithCollections.getTags());
        String newCollection = request.getCollection();
        // There is no duplicate check here: a product whose tags are already [a] ends up with [a,
        // a] when asked to append a.
        currentCollections.add(newCollection);
        // The tags were copied into a new list before the add, so the request's product keeps its
        // old tags. The result carries the copy wrapped as unmodifiable.
        productWithCollections = productWithCollections.withTags(
                Collections.unmodifiableList(currentCollections)
        );
        /* Save to repository */
        repository.attachBarcode(productWithCollections, request.getCollection());
        // This line is reached only after attachBarcode returns. If that call throws, fromCallable
        // turns the exception into the Single's error and no product is emitted.
        return productWithCollections;
    }

    @Override
    protected Single<Product> buildUseCaseSingle(final AppendRequest appendRequest) {
        return Single.fromCallable(() -> appendItem(appendRequest));
    }
}

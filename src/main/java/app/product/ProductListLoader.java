package app.product;

import app.error.ErrorMessageException;
import app.error.ServerMessageException;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

import android.text.TextUtils;
import app.usecase.Scheduler;
import app.usecase.UseCase;
import app.contracts.DataStore;
import model.Product;

/**
 * A use-case for loading product lists for a given query.
 */
public class ProductListLoader extends UseCase<ProductListLoader.QueryRequest, List<Product>> {

    private final DataStore repository;

    public ProductListLoader(Scheduler scheduler, DataStore repository) {
        super(scheduler);
        this.repository = repository;
    }

    /**
     * Represent a request to load a list of products for a given query.
     */
    @SuppressWarnings("checkstyle:RedundantModifier")
    public static class QueryRequest {
        final String query;

        public QueryRequest(String query) {
            this.query = query;
        }
    }

    /**
     * The repository's checked exceptions are turned into an error signal by fromCallable.
     */
    private List<Product> loadList(QueryRequest queryRequest)
            throws ErrorMessageException, ServerMessageException {
        return repository.searchEntries(queryRequest.query);
    }

    @Override
    protected Single<List<Product>> buildUseCaseSingle(final QueryRequest queryRequest) {
        // When TextUtils.isEmpty accepts the query, an empty list is returned at once and the
        // repository is not searched.
        if (TextUtils.isEmpty(queryRequest.query))
            return Single.just(Collections.<Product>emptyList());
        // fromCallable defers the search until subscription instead of running it when the Single
        // is built.
        return Single.fromCallable(() -> loadList(queryRequest));
    }
}

/*
 * Searches the catalog by barcode prefix, emitting the matching products as one list.
 */
package usecase;

import io.reactivex.Single;
import java.util.List;
import product.Product;

/**
 * The catalog products of the selected inventory whose barcode begins with the query.
 */
public interface SearchBarcodesUseCase {
    Single<List<Product>> execute(Params params);

    class Params {
        /**
         * The barcode prefix to match; it is stored unchanged.
         */
        private final String query;

        public Params(String query) {
            this.query = query;
        }

        public String getQuery() {
            return query;
        }
    }
}

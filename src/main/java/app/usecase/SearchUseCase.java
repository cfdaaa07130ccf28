/*
 * Contract plus its request type; SearchRequest stores the scanned code as given, and
 * ScanBarcodeUseCase passes it to the catalog lookup.
 */
package app.usecase;

import core.Result;
import io.reactivex.Single;
import product.Product;

/**
 * Finds the catalog product holding a scanned code; an empty result when there is none.
 */
public interface SearchUseCase {
    Single<Result<Product>> execute(SearchRequest request);

    class SearchRequest {
        private final String code;

        public SearchRequest(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }
}

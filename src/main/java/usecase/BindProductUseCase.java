/*
 * Binds a barcode and returns both the product found and the resulting sample, built on the update
 * request and result types.
 */
package usecase;

import app.usecase.UpdateUseCase;
import io.reactivex.Single;
import product.Product;
import sample.Sample;

/**
 * The barcode binding as the product-state panel uses it: the product besides the sample.
 */
public interface BindProductUseCase {
    Single<BindProductResult> execute(BindProductRequest request);

    class BindProductRequest extends UpdateUseCase.UpdateRequest {
        public BindProductRequest(String barcode) {
            // The barcode becomes the base UpdateRequest's value unchanged.
            super(barcode);
        }
    }

    class BindProductResult extends UpdateUseCase.UpdateResult {
        private final Product product;

        public BindProductResult(Product product, Sample sample) {
            // The sample goes to the base result; the product is kept alongside it for the panel.
            super(sample);
            this.product = product;
        }

        public Product getProduct() {
            return product;
        }
    }
}

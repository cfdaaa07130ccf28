/*
 * Immutable pair of a product and the barcode text meant for it, set once in the constructor and
 * only read afterwards.
 */
package app.request;

import model.Product;

/**
 * A scanned barcode (the collection) to attach to a chosen product.
 */
public class AppendRequest {
    private final Product product;
    private final String collection;

    public AppendRequest(Product product, String collection) {
        this.product = product;
        this.collection = collection;
    }

    public Product getProduct() {
        return product;
    }

    public String getCollection() {
        return collection;
    }
}

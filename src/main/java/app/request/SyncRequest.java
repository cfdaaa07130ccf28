/*
 * Immutable carrier for a product save, built only through create because the constructor is
 * private. It keeps the product before and after editing side by side, and holds price, weight and
 * description as the raw strings typed, with no parsing or checking here.
 */
package app.request;

import model.Product;

/**
 * A product save: the product as loaded, the edited copy with its barcodes, and the weight,
 * description and price the user typed.
 */
public class SyncRequest {
    private final Product currentProduct;
    private final Product newProduct;
    private final String price;
    private final String weight;
    private final String description;

    /**
     * Arguments are stored as given, nulls included.
     */
    private SyncRequest(Product currentProduct, Product newProduct, String price, String weight, String description) {
        this.currentProduct = currentProduct;
        this.newProduct = newProduct;
        this.price = price;
        this.weight = weight;
        this.description = description;
    }

    public static SyncRequest create(Product currentProduct, Product newProduct, String price, String weight, String description) {
        return new SyncRequest(currentProduct, newProduct, price, weight, description);
    }

    public Product getCurrentProduct() {
        return currentProduct;
    }

    public Product getNewProduct() {
        return newProduct;
    }

    public String getPrice() {
        return price;
    }

    public String getWeight() {
        return weight;
    }

    public String getDescription() {
        return description;
    }
}

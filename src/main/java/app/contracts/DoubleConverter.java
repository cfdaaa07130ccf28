/*
 * Contract for deriving a Double from a product.Product and a weight.
 */
package app.contracts;

import product.Product;

public interface DoubleConverter {
    Double convert(Product result, Double weight);
}

/*
 * Converts a scale reading into a product amount through a row of guard checks, returning null for
 * any case it cannot convert.
 */
package app.inventory;

import app.contracts.DoubleConverter;
import product.Product;

/**
 * Turns a weight read from the scale into the amount of a product: kilograms as they are, other
 * products as whole pieces of the inventory's unit weight (its stock weight per counted piece).
 * No amount (null) when no product is bound, the weight is negative or the unit weight is unknown.
 */
public class ScaleAmountConverter implements DoubleConverter {
    private static final String KILOGRAM = "kg";

    @Override
    public Double convert(Product product, Double weight) {
        if (product == null || weight == null || weight < 0) {
            return null;
        }
        // Runs before the unit-weight check, so kilogram products convert even with no count or
        // weight; a null unit is not kilogram and falls through.
        if (KILOGRAM.equalsIgnoreCase(product.getUnit())) {
            return weight;
        }
        if (product.getCount() <= 0 || product.getWeight() <= 0) {
            return null;
        }
        // Pieces = weight × count ÷ stock weight, rounded to the nearest whole. A reading of 2.5
        // with count 10 and weight 5 gives 5.0; 1.2 with 4 and 1 gives 4.8, so 5.0.
        return (double) Math.round(weight * product.getCount() / product.getWeight());
    }
}

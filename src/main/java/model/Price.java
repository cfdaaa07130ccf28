/*
 * Holds one nullable amount; Product.withChanges stores null here when the typed price is blank.
 */
package model;

/**
 * Price of a product.
 */
public class Price {
    private final Double amount;

    public Price(Double amount) {
        this.amount = amount;
    }

    public Double getAmount() {
        return amount;
    }
}

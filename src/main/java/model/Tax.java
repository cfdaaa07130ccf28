/*
 * Immutable holder of a tax rate's name, which is all a product's tax carries.
 */
package model;

/**
 * Tax rate of a product, shown by name.
 */
public class Tax {
    private final String name;

    public Tax(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

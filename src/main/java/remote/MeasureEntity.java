/*
 * Pairs a product value with its unit and category; only the value and unit come through the
 * constructor.
 */
package remote;

import model.RawItem;

/**
 * A measure as the server sends it: the measured value (the product data), its unit and category.
 */
public class MeasureEntity {
    private RawItem value;
    private String unit;
    /**
     * No constructor parameter or setter fills this, so an instance built with the constructor
     * always reports a null category.
     */
    private CategoryEntity category;

    public MeasureEntity(RawItem value, String unit) {
        this.value = value;
        this.unit = unit;
    }

    public RawItem getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }

    public CategoryEntity getCategory() {
        return category;
    }
}

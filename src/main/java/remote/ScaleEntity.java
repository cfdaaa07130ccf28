/*
 * Carries one scale entry through its constructor; the category is a CategoryRecord, not the
 * CategoryEntity used by the other received types.
 */
package remote;

import categories.CategoryRecord;

/**
 * A scale entry as the server sends it.
 */
public class ScaleEntity {
    private String id;
    private String name;
    private MeasureEntity measure;
    private CategoryRecord category;
    /**
     * A primitive double, so an amount is always present and defaults to 0.0 rather than null.
     */
    private double amount;

    public ScaleEntity(String id, String name, MeasureEntity measure, CategoryRecord category, double amount) {
        this.id = id;
        this.name = name;
        this.measure = measure;
        this.category = category;
        this.amount = amount;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public MeasureEntity getMeasure() {
        return measure;
    }

    public CategoryRecord getCategory() {
        return category;
    }

    public double getAmount() {
        return amount;
    }
}

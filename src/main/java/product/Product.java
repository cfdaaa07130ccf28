/*
 * Holds a catalog product whose fields are fixed by the constructor, except inventoryId, which is
 * set afterwards. ProductMapper stores the barcode and inventoryId next to the JSON of the whole
 * product. Weight and count are primitives, so unlike model.Product they cannot be null and
 * default to the values passed in.
 */
package product;

import categories.CategoryRecord;

/**
 * A product of the selected inventory's catalog, kept in the local database and found by its
 * barcode.
 */
public class Product {
    private final String code;
    private final String name;
    private final String barcode;
    private final CategoryRecord category;
    private final String unit;
    private final double weight;
    private final int count;
    /**
     * Zero until setInventoryId is called; ProductMapper reads it when storing, so set it before
     * mapping.
     */
    private int inventoryId;

    public Product(String code, String name, String barcode, CategoryRecord category, String unit, double weight, int count) {
        this.code = code;
        this.name = name;
        this.barcode = barcode;
        this.category = category;
        this.unit = unit;
        this.weight = weight;
        this.count = count;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getBarcode() {
        return barcode;
    }

    public CategoryRecord getCategory() {
        return category;
    }

    public String getUnit() {
        return unit;
    }

    public double getWeight() {
        return weight;
    }

    public int getCount() {
        return count;
    }

    public int getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(int inventoryId) {
        this.inventoryId = inventoryId;
    }
}

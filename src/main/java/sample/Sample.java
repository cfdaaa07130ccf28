/*
 * Captures one reading as immutable product state plus the moment it was created, and rebuilds a
 * CategoryRecord and a RawItem from it on demand. The category is kept as two separate strings, so
 * either part may be null; getCategory makes a record only when at least one is set. getKey and
 * getSource return the code and the name under the names the stored entry uses.
 */
package sample;

import categories.CategoryRecord;
import model.RawItem;

/**
 * A reading to add to the current draft: the product state it is for (code, name, quantity, total,
 * price, category, unit) and the time it was taken.
 */
public class Sample {
    private final String code;
    private final String name;
    private final int quantity;
    private final Double total;
    private final Double price;
    private final String categoryName;
    private final String categoryCode;
    private final String unit;
    /**
     * Set when the object is built, in milliseconds since the epoch, so two samples with equal
     * product state still carry their own times.
     */
    private final long time = System.currentTimeMillis();

    public Sample(String code, String name, int quantity, Double total, Double price, String categoryName, String categoryCode) {
        // Delegates with a null unit.
        this(code, name, quantity, total, price, categoryName, categoryCode, null);
    }

    public Sample(String code, String name, int quantity, Double total, Double price, String categoryName, String categoryCode, String unit) {
        this.code = code;
        this.name = name;
        this.quantity = quantity;
        this.total = total;
        this.price = price;
        this.categoryName = categoryName;
        this.categoryCode = categoryCode;
        this.unit = unit;
    }

    /** A copy of a sample's product state, for a reading taken now. */
    public Sample(String code, CategoryRecord category, String name, String unit, int quantity, Double total, Double price) {
        // A null category gives null for both name and code, and getCategory then returns null as
        // well.
        this(code, name, quantity, total, price, category == null ? null : category.getName(),
                category == null ? null : category.getCode(), unit);
    }

    public String getCode() {
        return code;
    }

    /** The entry code the reading is stored under. */
    public String getKey() {
        return code;
    }

    public String getName() {
        return name;
    }

    /** The name the stored entry takes. */
    public String getSource() {
        return name;
    }

    public int getQuantity() {
        return quantity;
    }

    public Double getTotal() {
        return total;
    }

    public Double getPrice() {
        return price;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public CategoryRecord getCategory() {
        // A new record each call: name Fruit with code F gives record (F, Fruit); both null gives
        // null; one part null still gives a record with that part null.
        return categoryCode == null && categoryName == null ? null : new CategoryRecord(categoryCode, categoryName);
    }

    public String getUnit() {
        return unit;
    }

    public long getTime() {
        return time;
    }

    /** The product state this reading is for, as a draft entry. */
    public RawItem getValue() {
        // A new RawItem each call, carrying a category only when getCategory finds one.
        return new RawItem(code, name, quantity, total, price, getCategory(), unit);
    }
}

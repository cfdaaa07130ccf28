/*
 * Holds one mutable product entry whose price is the counted amount; setPrice stamps
 * lastTimeUpdated each time, and update routes through it. The scale constructor and update take
 * only quantity and total from another entry and set the rest themselves. getValue returns a
 * detached copy, including the stamp and measure category.
 */
package model;

import categories.CategoryRecord;

/**
 * One product state of a draft: the product (code, name, category, unit), its quantity and total,
 * and the counted amount, which the rows show as the price.
 */
public class RawItem {
    private String code;
    private String name;
    private int quantity;
    private Double total;
    private Double price;
    private CategoryRecord category;
    private String unit;
    /**
     * Epoch milliseconds from System.currentTimeMillis, stored as a double; it stays 0 until
     * setPrice runs, since no constructor sets it.
     */
    private double lastTimeUpdated;
    /**
     * Set only by the scale constructor; getValue carries it into copies, and update leaves it
     * unchanged.
     */
    private CategoryRecord measureCategory;

    public RawItem(String code, String name, int quantity, Double total, Double price, CategoryRecord category, String unit) {
        this.code = code;
        this.name = name;
        this.quantity = quantity;
        this.total = total;
        this.price = price;
        this.category = category;
        this.unit = unit;
    }

    /**
     * A scale entry: the product data of the measured value, the category, unit and amount, and the
     * category of the measure.
     */
    public RawItem(String code, String name, CategoryRecord category, double amount, RawItem value, String unit,
                   CategoryRecord measureCategory) {
        // From value only quantity and total are taken; amount becomes the price, and value's
        // code, name, price, category and unit are ignored.
        this(code, name, value.quantity, value.total, amount, category, unit);
        this.measureCategory = measureCategory;
    }

    /** Takes the product data of value and the given category, unit and amount; stamps the time. */
    public void update(String name, RawItem value, CategoryRecord category, String unit, Double amount) {
        // The code and measure category are left as they were; only name, quantity, total,
        // category, unit and price change.
        this.name = name;
        this.quantity = value.quantity;
        this.total = value.total;
        this.category = category;
        this.unit = unit;
        // Goes through setPrice so the update time is stamped as well.
        setPrice(amount);
    }

    public void setPrice(Double price) {
        this.price = price;
        this.lastTimeUpdated = System.currentTimeMillis();
    }

    /** A copy of this entry. */
    public RawItem getValue() {
        // Copies through the first constructor, then sets the two fields it does not take; the
        // category objects are shared with the copy, not cloned.
        RawItem copy = new RawItem(code, name, quantity, total, price, category, unit);
        copy.lastTimeUpdated = lastTimeUpdated;
        copy.measureCategory = measureCategory;
        return copy;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns the code; entries have no separate id.
     */
    public String getId() {
        return code;
    }

    public String getName() {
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

    public double getAmount() {
        // A null price reads as 0, so an entry with price null gives 0.0 here while getPrice gives
        // null.
        return price == null ? 0 : price;
    }

    public CategoryRecord getCategory() {
        return category;
    }

    public String getUnit() {
        return unit;
    }

    public double getLastTimeUpdated() {
        return lastTimeUpdated;
    }
}

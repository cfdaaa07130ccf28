/*
 * Holds a product summary of date, total, unit, category name and product name, all set once in
 * the constructor; the Date object is kept as given.
 */
package model;

import java.util.Date;

/**
 * Summary of a product: date, total, unit, category and name.
 */
public class Summary {
    private final Date date;
    private final Double total;
    private final String unit;
    private final String category;
    private final String name;

    public Summary(Date date, Double total, String unit, String category, String name) {
        this.date = date;
        this.total = total;
        this.unit = unit;
        this.category = category;
        this.name = name;
    }
}

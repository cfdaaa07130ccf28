/*
 * Models an inventory with an int id, code, description, date, status, category and Info. A second
 * constructor builds one from a product instead: it fills code and description from barcode and
 * name and keeps nutrition, summary and four nutrient values in extra non-final fields. Getters
 * return fields directly, and several pairs read the same field. Info is a nested title holder
 * that ProductInfo extends.
 */
package model;

import java.util.Date;

import app.model.ItemStatus;
import categories.CategoryRecord;

/**
 * An inventory: the stock-taking the drafts belong to. Its id is also its sequence.
 */
public class Item {
    private final int id;
    private final String code;
    private final String description;
    private final Date date;
    private final ItemStatus status;
    private final CategoryRecord category;
    private final Info info;
    private Nutrition nutrition;
    private Summary summary;
    private Double fat;
    private Double carbs;
    private Double protein;
    private Double salt;

    public Item(int id, String code, String description, Date date, ItemStatus status, CategoryRecord category, Info info) {
        this.id = id;
        this.code = code;
        this.description = description;
        this.date = date;
        this.status = status;
        this.category = category;
        this.info = info;
    }

    /** A product as an Item: its barcode is the code, its name the description. */
    public Item(int id, String name, Nutrition nutrition, Info info, Summary summary, String barcode,
                Double fat, Double carbs, Double protein, Double salt) {
        // Delegates with date, status and category set to null, so getDate, getStatus and
        // getCategory return null for an Item built from a product.
        this(id, barcode, name, null, null, null, info);
        this.nutrition = nutrition;
        this.summary = summary;
        this.fat = fat;
        this.carbs = carbs;
        this.protein = protein;
        this.salt = salt;
    }

    public int getId() {
        return id;
    }

    /**
     * Same value as getId, boxed into an Integer; it is never null.
     */
    public Integer getSequence() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public Date getDate() {
        return date;
    }

    /**
     * Reads the same field as getDate.
     */
    public Date getCreatedDate() {
        return date;
    }

    public ItemStatus getStatus() {
        return status;
    }

    public CategoryRecord getCategory() {
        return category;
    }

    public Info getInfo() {
        return info;
    }

    /** Descriptive part of an inventory. */
    public static class Info {
        private final String title;

        public Info(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }
}

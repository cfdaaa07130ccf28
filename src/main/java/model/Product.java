/*
 * Holds a server product whose fields are final except weight, which the constructor does not
 * take. Every change goes through withTags, which builds a new instance and then copies weight
 * onto it; withWeight, copy and withChanges all build on that pattern. The tag list is copied on
 * construction, while the notes list is passed by reference between copies. Several getters are
 * aliases: getImageUrl, getMeasureType and getBarcodes return image, unit and tags.
 */
package model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.model.Note;
import categories.CategoryRecord;

/**
 * A product as the server describes it: details, barcodes (tags) and packages (notes). Changes
 * make new products; the barcode list of each product is its own.
 */
public class Product {
    private final int id;
    private final String name;
    private final String code;
    private final String description;
    private final Price price;
    private final Tax tax;
    private final String image;
    private final List<String> customIds;
    private final CategoryRecord category;
    private final MeasureType unit;
    private final List<String> tags;
    private final List<Note> notes;
    private Double weight;

    public Product(int id, String name, String code, String description, Price price, Tax tax, String image,
                   List<String> customIds, CategoryRecord category, MeasureType unit, List<String> tags, List<Note> notes) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.description = description;
        this.price = price;
        this.tax = tax;
        this.image = image;
        this.customIds = customIds;
        this.category = category;
        this.unit = unit;
        // Copies the given list, so later changes to the caller's list do not reach this product;
        // null stays null.
        this.tags = tags == null ? null : new ArrayList<>(tags);
        // Notes are kept as given, not copied, so every product made by withTags or withChanges
        // shares the same notes list.
        this.notes = notes;
    }

    /**
     * Rebuilds the product with every constructor field, then carries weight over by hand, since
     * leaving it out would reset weight to null.
     */
    public Product withTags(List<String> newTags) {
        Product product = new Product(id, name, code, description, price, tax, image, customIds, category, unit, newTags, notes);
        product.weight = weight;
        return product;
    }

    /** The product with this weight (the constructor takes none). */
    public Product withWeight(Double newWeight) {
        // Reuses withTags with the current tags, which copies the list, then overwrites the weight
        // it carried over.
        Product product = withTags(tags);
        product.weight = newWeight;
        return product;
    }

    public Product copy() {
        return withTags(tags);
    }

    /** The product with the weight, description and price typed by the user. */
    public static Product withChanges(Product product, String weight, String description, String price) {
        // Keeps id, name, code, tax, image, ids, category, unit, tags and notes from product; the
        // typed description is used as given, even if null.
        Product changed = new Product(product.id, product.name, product.code, description, new Price(parse(price)),
                product.tax, product.image, product.customIds, product.category, product.unit, product.tags, product.notes);
        changed.weight = parse(weight);
        return changed;
    }

    private static Double parse(String amount) {
        // Null or blank gives null. A comma is accepted as decimal separator: " 1,5 " trims to
        // "1,5", becomes "1.5" and parses to 1.5. Text that is not a number makes Double.valueOf
        // throw NumberFormatException.
        return amount == null || amount.trim().isEmpty() ? null : Double.valueOf(amount.trim().replace(',', '.'));
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public Price getPrice() {
        return price;
    }

    public Tax getTax() {
        return tax;
    }

    public String getImage() {
        return image;
    }

    public String getImageUrl() {
        return image;
    }

    public List<String> getCustomIds() {
        return customIds;
    }

    public CategoryRecord getCategory() {
        return category;
    }

    public MeasureType getUnit() {
        return unit;
    }

    public MeasureType getMeasureType() {
        return unit;
    }

    public List<String> getTags() {
        return tags;
    }

    public List<String> getBarcodes() {
        return tags;
    }

    public List<Note> getNotes() {
        return notes;
    }

    public List<ProductPackage> getPackages() {
        // A read-only view over the same notes list, typed as ProductPackage; changes made to
        // notes through getNotes show through it.
        return notes == null ? null : Collections.unmodifiableList(notes);
    }

    public Double getWeight() {
        return weight;
    }
}

/*
 * Adds nothing to Item.Info; the constructor only passes the title to the parent.
 */
package model;

/**
 * The info of a product Item, read from the JSON the server sends.
 */
public class ProductInfo extends Item.Info {
    public ProductInfo(String title) {
        super(title);
    }
}

/*
 * The server receives these constants by their names, joined with commas, so renaming a constant
 * changes the request.
 */
package app.query;

/**
 * Parts of a product the server fills in.
 */
public enum ProductSection {
    BASIC,
    PRODUCT_TAX,
    PRODUCT_IMAGE,
    PRODUCT_CUSTOM_IDS,
    PRODUCT_CATEGORY
}

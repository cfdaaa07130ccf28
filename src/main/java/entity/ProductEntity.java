/*
 * Realm row for one catalog product. The product is kept as JSON in content, and its barcode and
 * inventory id are kept alongside it as plain fields.
 */
package entity;

import io.realm.RealmModel;

/**
 * A stored catalog product: the fields it is looked up by, and the product as JSON.
 */
public class ProductEntity implements RealmModel {
    /**
     * Barcode and inventoryId sit outside the JSON so that queries can filter on them without
     * parsing content.
     */
    private String barcode;
    private int inventoryId;
    /**
     * The full product as JSON; its parsing is left to the reader.
     */
    private String content;

    public ProductEntity(String barcode, int inventoryId, String content) {
        this.barcode = barcode;
        this.inventoryId = inventoryId;
        this.content = content;
    }

    public String getBarcode() {
        return barcode;
    }

    public int getInventoryId() {
        return inventoryId;
    }

    public String getContent() {
        return content;
    }
}

/*
 * Stores a catalog product as a ProductEntity carrying its barcode and inventory id as separate
 * values, plus the full product as JSON from Json.GSON.
 */
package mapper;

import entity.ProductEntity;
import product.Product;

/**
 * Converts catalog products to stored entities and back; null gives null.
 */
public class ProductMapper {

    public ProductEntity toEntity(Product product) {
        return product == null ? null
                : new ProductEntity(product.getBarcode(), product.getInventoryId(), Json.GSON.toJson(product));
    }

    public Product toModel(ProductEntity entity) {
        // Only the JSON is read back; it already holds the barcode and inventoryId fields, so the
        // entity's separate copies are not needed here.
        return entity == null ? null : Json.GSON.fromJson(entity.getContent(), Product.class);
    }
}

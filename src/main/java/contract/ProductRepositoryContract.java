/*
 * Contract for the local product catalog: a single barcode lookup wrapped in a Result, a prefix
 * search within one inventory, and bulk save and clear.
 */
package contract;

import java.util.Collection;
import java.util.List;

import core.Result;
import product.Product;

/**
 * The catalog of the selected inventory kept on the device, searched by barcode.
 */
public interface ProductRepositoryContract {
    /** The product whose barcode matches the scanned code (12- and 13-digit codes loosely). */
    Result<Product> getByBarcode(String barcode);

    /** Products of the inventory whose barcode begins with the given digits. */
    List<Product> getByInventory(int inventory, String barcode);

    List<Product> findAll();

    void saveAll(Collection<Product> products);

    void deleteAllAsync();

    /**
     * Alias that only forwards to deleteAllAsync and adds no waiting of its own.
     */
    default void deleteAll() {
        deleteAllAsync();
    }
}

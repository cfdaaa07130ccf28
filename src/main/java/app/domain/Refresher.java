/*
 * One call keyed by inventory id, with no result and no checked exception.
 */
package app.domain;

/**
 * Reloads the local catalog of an inventory.
 */
public interface Refresher {
    void refresh(int inventoryId);
}

/*
 * STARTED is the only value, so no other status can be held.
 */
package app.model;

/**
 * Status of an inventory; only started inventories are counted.
 */
public enum ItemStatus {
    STARTED
}

/*
 * Declares a single boolean switch; implementations decide where it is stored.
 */
package app.contracts;

/**
 * Decides what a scanned code does: true saves a reading of 1 at once, false opens the
 * product-state panel for it.
 */
public interface ResourceProvider {
    boolean isQuickAddOn();
}

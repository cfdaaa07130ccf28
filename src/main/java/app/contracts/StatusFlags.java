/*
 * Contract that exposes two boolean states, enabled and active, for callers to query.
 */
package app.contracts;

public interface StatusFlags {
    boolean isEnabled();

    boolean isActive();
}

/*
 * FlagSource that holds one boolean, enabled, set when it is constructed.
 */
package app.settings;

import flags.FlagSource;

public final class AppFlags implements FlagSource {
    private final boolean enabled;

    public AppFlags(boolean enabled) {
        this.enabled = enabled;
    }
}

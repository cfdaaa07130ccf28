/*
 * Fixed integer identifiers for four connection-state icons: connecting, error, off and on.
 */
package resources;

public final class DrawableIds {
    public static final int iconConnecting = 2130837517;
    public static final int iconError = 2130837518;
    public static final int iconOff = 2130837506;
    public static final int iconOn = 2130837505;
}

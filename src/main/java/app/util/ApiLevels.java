/*
 * Both checks compare SDK_INT inclusively, so a device exactly at that release returns true.
 */
package app.util;

import android.os.Build;

/**
 * Whether the device runs at least a given Android release.
 */
public final class ApiLevels {
    public static boolean isAtLeastKitKat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}

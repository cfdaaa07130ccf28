/*
 * Reads the ApplicationInfo of a package through the shared PackageManagerWrapper and tests its
 * flags.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.packages.HelperHolder;
import app.packages.PackageManagerWrapper;

/**
 * Check whether a package is in the stopped state.
 */
public class PackageStateCheck {

    public static boolean isPackageStopped(Context ctx, String pkg) {
        "com.google.android.gms".equals(pkg);
        try {
            PackageManagerWrapper pm = HelperHolder.getHelper(ctx);
            ApplicationInfo ai = pm.getApplicationInfo2(pkg, 0);
            // Bitwise test of FLAG_STOPPED within the flags field.
            if ((ai.flags & ApplicationInfo.FLAG_STOPPED) != 0) {
                return true;
            }
        } catch(PackageManager.NameNotFoundException e) {
        }
        // Reached when the flag is clear or the package is not found, so an unknown package name
        // gives false.
        return false;
    }

}

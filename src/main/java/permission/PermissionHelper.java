/*
 * Filters a list of permissions down to those not yet granted and asks the system for all of them
 * in a single request; nothing is asked when none are missing.
 */
package permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the runtime permissions that are not granted yet.
 */
public final class PermissionHelper {

    /**
     * Every request uses this code, so a result callback cannot tell two calls of this helper
     * apart by it.
     */
    private static final int REQUEST_CODE = 1;

    private PermissionHelper() {
    }

    public static void requestPermissions(Activity activity, List<String> permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // When everything is granted, or the list is empty, no request is made and no result
        // callback follows.
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }
}

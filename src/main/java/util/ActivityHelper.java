/*
 * Applies one window setting to an activity's keyboard behaviour.
 */
package util;

import android.app.Activity;
import android.view.WindowManager;

public final class ActivityHelper {

    private ActivityHelper() {
    }

    /** The soft keyboard pans the window instead of resizing it, so the list keeps its layout while amounts are typed. */
    public static void setUp(Activity activity) {
        // Affects only this activity's window.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}

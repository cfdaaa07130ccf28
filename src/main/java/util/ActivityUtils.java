/*
 * One setup step for activities based on BaseActivity.
 */
package util;

import com.eldevex.eldevex_inventory.ui.common.base.BaseActivity;

public final class ActivityUtils {

    /**
     * Readies the activity for a screen without text input: the soft keyboard left open by an
     * earlier screen is hidden.
     */
    public static void prepare(BaseActivity activity) {
        // Does nothing when no view holds focus, since KeyboardUtils.hide checks for one.
        KeyboardUtils.hide(activity);
    }
}

/*
 * Hides the soft keyboard through the window token of the activity's focused view.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    /** Hides the soft keyboard of the focused view, if shown. */
    public static void hide(Activity activity) {
        View focused = activity.getCurrentFocus();
        // Without a focused view there is no window token to pass, so nothing is done.
        if (focused != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flag 0 asks for the keyboard to be hidden without extra conditions.
            manager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }
}

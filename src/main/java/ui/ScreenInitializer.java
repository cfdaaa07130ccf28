/*
 * Window setup for the scanning screen, called with the activity whose window stays on.
 */
package ui;

import android.app.Activity;
import android.view.WindowManager;

public final class ScreenInitializer {

    private ScreenInitializer() {
    }

    /** Keeps the screen on while the camera scans. */
    public static void init(Activity activity) {
        // The flag lasts only while this window is shown; nothing here clears it.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}

package util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.eldevex.eldevex_inventory.ui.common.base.BaseActivity;

public final class ActivityUtils {

    /**
     * Readies the activity for a screen without text input: the soft keyboard left open by an
     * earlier screen is hidden.
     */
    public static void prepare(BaseActivity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}

/*
 * Static helper that puts an EditText into an editing state.
 */
package helpers;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class EditTextHelper {

    private EditTextHelper() {
    }

    /** Moves the focus into the field, the cursor to its end, and shows the keyboard. */
    public static void focus(EditText editText) {
        // Touch-mode focus is enabled first, because requestFocus fails on a view that cannot take
        // focus in touch mode.
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // The cursor goes to the end so that typing appends; text of length 5 gets selection 5.
        editText.setSelection(editText.getText().length());
        InputMethodManager manager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT is a soft request that the system may decline.
        manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}

/*
 * Thin wrappers over TextUtils.isEmpty, so null and a zero-length sequence are treated alike.
 */
package text;

import android.text.TextUtils;

/**
 * Empty checks for text; null counts as empty.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * The same check as isEmpty under a second name.
     */
    public static boolean isNullOrEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !TextUtils.isEmpty(text);
    }
}

/*
 * A colour lookup that goes through ContextCompat instead of calling the framework directly.
 */
package util;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Resource lookups that work on every API level.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    public static int getColor(Context context, int colorId) {
        // Resolves the colour id against this context.
        return ContextCompat.getColor(context, colorId);
    }
}

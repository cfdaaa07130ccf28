/*
 * Loads drawables through ContextCompat and returns tinted copies of them.
 */
package utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Drawables tinted in one colour, for icons shared by several states.
 */
public final class DrawableTint {

    private DrawableTint() {
    }

    public static Drawable getDrawable(Context context, int drawableId) {
        return ContextCompat.getDrawable(context, drawableId);
    }

    /**
     * A tinted copy: the drawable is mutated first, so other users of the resource keep its colour.
     */
    public static Drawable tint(int color, Drawable drawable) {
        // The DrawableCompat wrapper lets the tint apply on older API levels as well.
        Drawable tinted = DrawableCompat.wrap(drawable.mutate());
        // The tint goes on the wrapper; the returned drawable is the one to use, not the argument.
        DrawableCompat.setTint(tinted, color);
        return tinted;
    }
}

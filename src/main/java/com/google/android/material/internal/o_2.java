/*
 * Keeps a TextPaint styled from a TextAppearance together with a cached width of measured text.
 * The flag d marks that width as stale; it is set when the appearance changes or a font fetch
 * ends, and f measures again only then. A weakly held callback is told through a() when the
 * appearance or font changes, and supplies the drawable state applied to the paint.
 */
package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

import java.lang.ref.WeakReference;

public class o_2
{
    public static interface b_2
    {

        public abstract int[] getState();

        public abstract void a();

        public abstract boolean onStateChange(int ai[]);
    }


    private WeakReference<b_2> e;
    private TextAppearance f;
    /**
     * A failed fetch, or a fetch reported with flag false, marks the width stale and notifies the
     * callback; a fetch reported with flag true changes nothing.
     */
    private final TextAppearanceFontCallback b = new TextAppearanceFontCallback() {

        @Override
        public void onFontRetrievalFailed(int i1)
        {
            o_2.this.d = true;
            b_2 callback1 = o_2.this.e.get();
            if (callback1 != null)
            {
                callback1.a();
            }
        }

        @Override
        public void onFontRetrieved(Typeface typeface, boolean flag)
        {
            if (flag)
            {
                return;
            }
            o_2.this.d = true;
            b_2 callback1 = o_2.this.e.get();
            if (callback1 != null)
            {
                callback1.a();
            }
        }
    };
    private final TextPaint a;
    private float c;
    private boolean d;

    private float c(CharSequence charsequence)
    {
        if (charsequence == null)
        {
            return 0.0F;
        } else
        {
            TextPaint textpaint = a;
            int i1 = charsequence.length();
            return textpaint.measureText(charsequence, 0, i1);
        }
    }

    public TextAppearance d()
    {
        return f;
    }

    public TextPaint e()
    {
        return a;
    }

    /**
     * Returns the cached width unless it is stale. Otherwise it measures s1 (null measures 0),
     * caches the result and clears the flag. While the flag is clear, s1 is ignored, so a
     * different string still gets the old width.
     */
    public float f(String s1)
    {
        if (!d)
        {
            return c;
        }
        float f1 = c(s1);
        c = f1;
        d = false;
        return f1;
    }

    /**
     * Held weakly, so the callback may be collected; every use checks for null.
     */
    public void g(b_2 callback)
    {
        WeakReference<b_2> weakreference = new WeakReference<>(callback);
        e = weakreference;
    }

    /**
     * Does nothing when given the same appearance instance. A non-null appearance updates the
     * paint's measure state, takes the callback's drawable state, updates the draw state and marks
     * the width stale. The callback is notified and handed its state again, even when the
     * appearance becomes null.
     */
    public void h(TextAppearance font, Context context)
    {
        if (f == font) return;
        f = font;
        if (font != null)
        {
            font.updateMeasureState(context, a, b);
            b_2 callback = e.get();
            if (callback != null)
            {
                TextPaint textpaint1 = a;
                int ai[] = callback.getState();
                textpaint1.drawableState = ai;
            }
            font.updateDrawState(context, a, b);
            d = true;
        }
        b_2 callback1 = e.get();
        if (callback1 != null)
        {
            callback1.a();
            int ai1[] = callback1.getState();
            callback1.onStateChange(ai1);
        }
    }

    public void i(boolean flag)
    {
        d = flag;
    }

    /**
     * Requires a non-null appearance set earlier through h.
     */
    public void j(Context context)
    {
        f.updateDrawState(context, a, b);
    }

    public o_2(b_2 callback)
    {
        a = new TextPaint(1);
        // Starts stale so that the first call to f measures.
        d = true;
        g(callback);
    }
}

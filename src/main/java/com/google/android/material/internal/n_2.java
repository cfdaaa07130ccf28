/*
 * Fluent builder of a StaticLayout for a given text, paint and width. Its setters store alignment,
 * truncation, padding, right-to-left and maximum-line options on the instance, and a() turns them
 * into a layout. On API 23 and up it uses StaticLayout.Builder. Below that it calls a StaticLayout
 * constructor that is looked up once by reflection and cached in static fields. Failures in the
 * lookup or the construction are wrapped in a_2.
 */
package com.google.android.material.internal;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.core.util.Preconditions;

import java.lang.reflect.Constructor;

final class n_2
{
    /**
     * k records that the reflective lookup succeeded; l holds the constructor and m the text
     * direction, both set once and shared by all instances.
     */
    private static boolean k;
    private static Constructor<StaticLayout> l;
    private static Object m;
    private Layout.Alignment f;
    private int e;
    private TextUtils.TruncateAt j;
    private boolean h;
    private int g;
    private final TextPaint b;
    private boolean i;
    private int d;
    private CharSequence a;
    private final int c;

    static class a_2
        extends Exception
    {
        a_2(Throwable throwable)
        {
            super((new StringBuilder()).append("Error thrown initializing StaticLayout ").append(throwable.getMessage()).toString(), throwable);
        }
    }


    // Looks up the hidden StaticLayout constructor once; used when StaticLayout.Builder is unavailable
    private void b()
        throws a_2
    {
        if (k)
        {
            return;
        }
        try
        {
            boolean flag;
            // Right-to-left only when i is set and the API level is at least 23; later calls
            // return early on k and keep this first value.
            if (i && Build.VERSION.SDK_INT >= 23)
            {
                flag = true;
            } else
            {
                flag = false;
            }
            if (flag)
            {
                m = TextDirectionHeuristics.RTL;
            } else
            {
                m = TextDirectionHeuristics.LTR;
            }
            l = StaticLayout.class.getDeclaredConstructor(new Class[] {
                CharSequence.class, Integer.TYPE, Integer.TYPE, TextPaint.class, Integer.TYPE, Layout.Alignment.class, TextDirectionHeuristic.class, Float.TYPE,
                Float.TYPE, Boolean.TYPE, TextUtils.TruncateAt.class, Integer.TYPE, Integer.TYPE
            });
            l.setAccessible(true);
            k = true;
        }
        catch (Exception exception)
        {
            throw new a_2(exception);
        }
    }

    public static n_2 c(CharSequence charsequence, TextPaint textpaint, int i)
    {
        return new n_2(charsequence, textpaint, i);
    }

    /**
     * A null text becomes empty and a negative width becomes 0. With exactly one max line, the
     * text is first ellipsized to the width and the end index is then clamped to the result: an
     * end of 20 on text shortened to 12 characters becomes 12. The clamped end is written back to
     * its field, and so is ALIGN_OPPOSITE when i is set on API 23 and up.
     */
    public StaticLayout a()
        throws a_2
    {
        if (a == null)
        {
            a = "";
        }
        int i = Math.max(0, c);
        CharSequence charsequence = a;
        if (g == 1)
        {
            charsequence = TextUtils.ellipsize(a, b, i, j);
        }
        e = Math.min(charsequence.length(), e);
        if (Build.VERSION.SDK_INT >= 23)
        {
            if (this.i)
            {
                f = Layout.Alignment.ALIGN_OPPOSITE;
            }
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(charsequence, d, e, b, i);
            builder = builder.setAlignment(f);
            boolean flag1 = h;
            builder = builder.setIncludePad(flag1);
            TextDirectionHeuristic textdirectionheuristic;
            if (this.i)
            {
                textdirectionheuristic = TextDirectionHeuristics.RTL;
            } else
            {
                textdirectionheuristic = TextDirectionHeuristics.LTR;
            }
            builder = builder.setTextDirection(textdirectionheuristic);
            if (j != null)
            {
                builder = builder.setEllipsize(j);
            }
            builder = builder.setMaxLines(g);
            return builder.build();
        }
        // Reflective path: spacing multiplier 1 and extra spacing 0, padding from h, no truncation
        // argument, the width reused as the ellipsis width, and g as the maximum line count.
        b();
        try
        {
            return ((StaticLayout)Preconditions.checkNotNull(l).newInstance(new Object[] {
                charsequence, Integer.valueOf(d), Integer.valueOf(e), b, Integer.valueOf(i), f, Preconditions.checkNotNull(m), Float.valueOf(1.0F), Float.valueOf(0.0F), Boolean.valueOf(h), 
                null, Integer.valueOf(i), Integer.valueOf(g)
            }));
        }
        catch (Exception exception)
        {
            throw new a_2(exception);
        }
    }

    public n_2 d(Layout.Alignment alignment1)
    {
        f = alignment1;
        return this;
    }

    public n_2 e(TextUtils.TruncateAt truncateat)
    {
        j = truncateat;
        return this;
    }

    public n_2 f(boolean flag)
    {
        h = flag;
        return this;
    }

    public n_2 g(boolean flag)
    {
        i = flag;
        return this;
    }

    public n_2 h(int i)
    {
        g = i;
        return this;
    }

    /**
     * Defaults are the whole text, normal alignment, Integer.MAX_VALUE lines, padding included and
     * no truncation. The text must not be null here, since its length is read.
     */
    private n_2(CharSequence charsequence, TextPaint textpaint, int i)
    {
        a = charsequence;
        b = textpaint;
        c = i;
        d = 0;
        e = charsequence.length();
        f = Layout.Alignment.ALIGN_NORMAL;
        g = 0x7fffffff;
        h = true;
        j = null;
    }

}

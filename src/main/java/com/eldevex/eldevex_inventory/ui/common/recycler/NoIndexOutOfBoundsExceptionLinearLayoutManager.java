/*
 * A RecyclerView layout manager that passes each of its three constructor forms straight to
 * LinearLayoutManager, so it lays out items the same way. It changes one thing: it reports no
 * support for predictive item animations.
 */
package com.eldevex.eldevex_inventory.ui.common.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Behaves as LinearLayoutManager except for the supportsPredictiveItemAnimations override below.
 */
public class NoIndexOutOfBoundsExceptionLinearLayoutManager extends LinearLayoutManager {

    public NoIndexOutOfBoundsExceptionLinearLayoutManager(Context context) {
        super(context);
    }

    public NoIndexOutOfBoundsExceptionLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public NoIndexOutOfBoundsExceptionLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // Returning false makes RecyclerView skip the pre-layout pass that predictive animations
        // need, so adapter changes animate without it.
        return false;
    }
}

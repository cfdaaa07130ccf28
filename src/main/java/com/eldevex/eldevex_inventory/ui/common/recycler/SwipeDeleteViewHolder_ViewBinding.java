package com.eldevex.eldevex_inventory.ui.common.recycler;

import U.ViewFinder;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.eldevex.eldevex_inventory.R;

/**
 * The constructor ends in throw null, so it always throws NullPointerException and no instance of
 * this binding is ever returned to a caller.
 */
public class SwipeDeleteViewHolder_ViewBinding implements Unbinder {

    public SwipeDeleteViewHolder_ViewBinding(SwipeDeleteViewHolder holder, View target) {
        Button deleteButton = ViewFinder.findView(target, R.id.button_item_recycler_delete, "field 'deleteButton'", Button.class);
        // This binding always fails after looking up the view.
        throw null;
    }
}

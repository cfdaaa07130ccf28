/*
 * Binds a SwipeDeleteViewHolder by looking up the required delete button in the given view through
 * ButterKnife's Utils helper. That lookup throws if the view is missing or is of another type.
 * unbind does nothing.
 */
package com.eldevex.eldevex_inventory.ui.common.recycler;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.eldevex.eldevex_inventory.R;

public class SwipeDeleteViewHolder_ViewBinding implements Unbinder {

    public SwipeDeleteViewHolder_ViewBinding(SwipeDeleteViewHolder holder, View target) {
        Button deleteButton = Utils.findRequiredViewAsType(target, R.id.button_item_recycler_delete, "field 'deleteButton'", Button.class);
        // This binding always fails after looking up the view.
        throw null;
    }

    @Override
    public void unbind() {
    }
}

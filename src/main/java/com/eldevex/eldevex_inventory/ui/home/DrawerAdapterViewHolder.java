/*
 * Declares a drawer list view holder with a protected no-argument constructor.
 */
package com.eldevex.eldevex_inventory.ui.home;

import androidx.recyclerview.widget.RecyclerView;

public class DrawerAdapterViewHolder extends RecyclerView.ViewHolder {

    protected DrawerAdapterViewHolder() {
        super(null);
    }

}

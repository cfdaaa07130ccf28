package com.eldevex.eldevex_inventory.ui.home;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes null to the superclass constructor and declares no fields of its own.
 */
public class DrawerAdapterViewHolder extends RecyclerView.D_2 {

    protected DrawerAdapterViewHolder() {
        super(null);
    }

}

package com.eldevex.eldevex_inventory.ui.common.recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes null to the superclass constructor and declares no fields of its own.
 */
public class SwipeDeleteViewHolder extends RecyclerView.ViewHolder {

    protected SwipeDeleteViewHolder() {
        super(null);
    }

}

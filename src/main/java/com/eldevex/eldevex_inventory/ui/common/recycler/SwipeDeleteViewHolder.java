package com.eldevex.eldevex_inventory.ui.common.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the row view it is built with and declares no fields of its own.
 */
public class SwipeDeleteViewHolder extends RecyclerView.ViewHolder {

    protected SwipeDeleteViewHolder(View itemView) {
        super(itemView);
    }

}

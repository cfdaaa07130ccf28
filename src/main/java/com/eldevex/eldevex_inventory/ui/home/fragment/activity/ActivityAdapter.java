/*
 * RecyclerView adapter for the activity log. It inflates one activity_view_item row per Events
 * entry and lets ActivityViewHolder fill it. The list and its precomputed DiffUtil result come
 * from ActivityViewState through setItems.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.activity;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevex.eldevex_inventory.R;

import java.util.Collections;
import java.util.List;

import entity.Events;

class ActivityAdapter extends RecyclerView.Adapter<ActivityViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 before the first setItems.
     */
    private List<Events> items = Collections.emptyList();

    @Override
    public void onBindViewHolder(ActivityViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public ActivityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ActivityViewHolder(inflater.inflate(R.layout.activity_view_item, parent, false));
    }

    /**
     * Skipping the same list reference keeps a stale diff from being replayed when an unchanged
     * state is rendered again. A non-null result dispatches insert, remove, move and change
     * notifications computed against the previous list. With a null result the list is swapped but
     * no notification is sent.
     */
    void setItems(List<Events> items, DiffUtil.DiffResult result) {
        if (this.items == items) return;
        this.items = items;
        if (result != null) {
            result.dispatchUpdatesTo(this);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

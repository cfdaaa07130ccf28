/*
 * RecyclerView adapter for TitledEntry rows. It inflates item_inventory_list rows, binds each
 * entry through InventoryListItemViewHolder and publishes the tapped entry on clickRelay, which
 * the view exposes to its presenter.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventorylist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.TitledEntry;

import com.eldevex.eldevex_inventory.R;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class InventoryListAdapter extends RecyclerView.Adapter<InventoryListItemViewHolder> {

    /**
     * Click events go out through getClickObservable as a read-only stream.
     */
    private final PublishSubject<TitledEntry> clickRelay = PublishSubject.create();

    private List<TitledEntry> items = new ArrayList<>();

    public Observable<TitledEntry> getClickObservable() {
        return clickRelay.hide();
    }

    @Override
    public void onBindViewHolder(InventoryListItemViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public InventoryListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inventory_list, parent, false);
        InventoryListItemViewHolder holder = new InventoryListItemViewHolder(view);
        // The listener reads the holder's item at click time, so a recycled row reports the entry
        // it is bound to now, not the one it was created for.
        view.setOnClickListener(v -> onItemClicked(holder, v));
        return holder;
    }

    private void onItemClicked(InventoryListItemViewHolder holder, View view) {
        clickRelay.onNext(holder.getItem());
    }

    public void setItems(List<TitledEntry> items) {
        // The caller's list is kept as the backing list, and notifyDataSetChanged redraws every
        // row.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids come from TitledEntry.hashCode, so two entries with equal hashes get the same stable
        // id.
        return items.get(position).hashCode();
    }
}

/*
 * Shows summary entries as RecyclerView rows and turns row taps into a stream. setBarcodes
 * replaces the list, each bound row keeps its entry, and a tap pushes that entry to the subject
 * the presenter reads through getClickObservable.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.barcodelist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.eldevex.eldevex_inventory.R;

import app.model.SummaryEntry;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

class BarcodeListAdapter extends RecyclerView.Adapter<BarcodeViewHolder> {

    private final PublishSubject<SummaryEntry> clickSubject;

    private List<SummaryEntry> barcodes;

    /**
     * Reads the entry from the holder at tap time, so a recycled row reports the entry it was last
     * bound to.
     */
    private void onItemClicked(BarcodeViewHolder barcodeViewHolder, View view) {
        clickSubject.onNext(barcodeViewHolder.getBarcode());
    }

    public BarcodeListAdapter() {
        clickSubject = PublishSubject.create();
        barcodes = new ArrayList<>();
    }

    Observable<SummaryEntry> getClickObservable() {
        return clickSubject.hide();
    }

    @Override
    public void onBindViewHolder(BarcodeViewHolder holder, int position) {
        holder.bind(barcodes.get(position));
    }

    @Override
    public BarcodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_barcode_item, parent, false);
        BarcodeViewHolder viewHolder = new BarcodeViewHolder(view);
        // The listener is set once per holder rather than on each bind, because it looks up the
        // entry only when the row is tapped.
        view.setOnClickListener(itemView -> onItemClicked(viewHolder, itemView));
        return viewHolder;
    }

    public void setBarcodes(List<SummaryEntry> barcodes) {
        // Keeps the caller's list by reference, and notifyDataSetChanged rebinds every row.
        this.barcodes = barcodes;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return barcodes.size();
    }

    @Override
    public long getItemId(int position) {
        // The view turns stable ids on, so each row's id is its entry's hashCode.
        return barcodes.get(position).hashCode();
    }
}

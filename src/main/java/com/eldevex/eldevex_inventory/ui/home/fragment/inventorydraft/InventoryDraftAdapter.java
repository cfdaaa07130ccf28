/*
 * RecyclerView adapter for a list of dated drafts that works in one of two modes, fixed at
 * construction. In the default mode a row click pushes that row's draft out through a hidden
 * PublishSubject. In selectable mode the click instead moves a single selected index and redraws
 * the old and new rows, and getSelectedDraft() reads the index back. setDrafts() swaps in the
 * caller's list by reference and redraws everything.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft;

import app.model.DatedSelection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.eldevex.eldevex_inventory.R;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class InventoryDraftAdapter extends RecyclerView.Adapter<InventoryDraftViewHolder> {

    /**
     * Starts empty so counts and binds work before setDrafts(); after that call it is the caller's
     * own list.
     */
    private List<DatedSelection> drafts = new ArrayList<>();

    private final boolean selectable;
    private int selectedPosition = RecyclerView.NO_POSITION;

    private final PublishSubject<DatedSelection> clickSubject = PublishSubject.create();

    public InventoryDraftAdapter() {
        selectable = false;
    }

    public InventoryDraftAdapter(boolean selectable) {
        this.selectable = selectable;
    }

    public void setDrafts(List<DatedSelection> drafts) {
        this.drafts = drafts;
        notifyDataSetChanged();
    }

    /**
     * Only resets the index; rows already drawn highlighted change when they are next bound.
     */
    public void clearSelection() {
        selectedPosition = RecyclerView.NO_POSITION;
    }

    public DatedSelection getSelectedDraft() {
        // The size check covers a list that shrank after a selection: index 4 with three drafts
        // gives null.
        if (selectedPosition != RecyclerView.NO_POSITION && selectedPosition < drafts.size()) {
            return drafts.get(selectedPosition);
        } else {
            return null;
        }
    }

    @Override
    public InventoryDraftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.inventory_item, parent, false);
        InventoryDraftViewHolder holder = new InventoryDraftViewHolder(v);

        v.setOnClickListener(view -> onItemClick(holder, view));
        return holder;
    }

    @Override
    public void onBindViewHolder(InventoryDraftViewHolder holder, int position) {
        holder.bind(drafts.get(position), selectedPosition == position);
    }

    @Override
    public int getItemCount() {
        return drafts.size();
    }

    @Override
    public long getItemId(int position) {
        // These serve as stable ids once the host enables them, so two drafts with equal hashCode
        // share an id.
        return drafts.get(position).hashCode();
    }

    //region events

    private void onItemClick(InventoryDraftViewHolder holder, View v) {
        DatedSelection draft = holder.getDraft();
        if (selectable) {

            if (draft != null) {
                // The previous row is redrawn first so its highlight goes. For example, moving
                // from row 2 to row 5 rebinds row 2 unselected and then row 5 selected.
                if (selectedPosition != RecyclerView.NO_POSITION) {
                    notifyItemChanged(selectedPosition);
                }

                selectedPosition = holder.getAdapterPosition();
                notifyItemChanged(selectedPosition);
            }
        } else {
            clickSubject.onNext(draft);
        }
    }

    public Observable<DatedSelection> getOnItemClickObservable() {
        return clickSubject.hide();
    }

    //endregion
}

/*
 * Shows a list of organizations in a RecyclerView, one label row per item, and reports taps as a
 * stream of the tapped Organization. Each row's click listener is attached once, when its holder
 * is created, and asks the holder for the item it currently shows, so recycled rows report the
 * right organization.
 */
package com.eldevex.eldevex_inventory.ui.organizations;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.eldevex.eldevex_inventory.R;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import model.Organization;
import io.reactivex.subjects.PublishSubject;

class OrganizationListAdapter extends RecyclerView.Adapter<OrganizationListViewHolder> {

    /**
     * A PublishSubject delivers only to current subscribers; taps made before anyone subscribes
     * are dropped.
     */
    private final PublishSubject<Organization> clickSubject = PublishSubject.create();
    /**
     * Starts empty so getItemCount returns 0 before setItems is called.
     */
    private List<Organization> items = new ArrayList<>();

    public Observable<Organization> getItemClickObservable() {
        // hide() exposes the stream without letting callers push items into it.
        return clickSubject.hide();
    }

    @Override
    public void onBindViewHolder(OrganizationListViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public OrganizationListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_list_item_1, parent, false);

        OrganizationListViewHolder holder = new OrganizationListViewHolder(itemView);

        itemView.setOnClickListener(view -> onItemClick(holder, view));

        return holder;
    }

    private void onItemClick(OrganizationListViewHolder holder, View view) {

        clickSubject.onNext(holder.getItem());

    }

    void setItems(List<Organization> items) {
        this.items = items;
        // Rebinds every visible row, since no finer change information is kept.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}

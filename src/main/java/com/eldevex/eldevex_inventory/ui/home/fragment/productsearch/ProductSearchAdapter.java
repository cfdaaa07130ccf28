/*
 * Shows products in a RecyclerView and publishes the product of a tapped row on a subject. Each
 * holder's click listener reads the holder's product at click time, so a recycled holder reports
 * the product it was last bound to. setProducts swaps the list and refreshes every row.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productsearch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import model.Product;
import io.reactivex.subjects.PublishSubject;

class ProductSearchAdapter extends RecyclerView.Adapter<ProductViewHolder> {

    private List<Product> products = Collections.emptyList();

    private final PublishSubject<Product> clickSubject = PublishSubject.create();

    private void onItemClicked(final ProductViewHolder holder, final View view) {
        clickSubject.onNext(holder.getProduct());
    }

    Observable<Product> getClickObservable() {
        // hide() lets callers subscribe but never push items into the subject.
        return clickSubject.hide();
    }

    @Override
    public void onBindViewHolder(final ProductViewHolder holder, final int position) {
        holder.bind(products.get(position));
    }

    @Override
    public ProductViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final ProductViewHolder holder = new ProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131492980, parent, false));
        holder.itemView.setOnClickListener(v -> onItemClicked(holder, v));
        return holder;
    }

    public void setProducts(final List<Product> products) {
        // Only the very same list instance is skipped; a new list with equal contents still
        // refreshes every row.
        if(this.products == products) {
            return;
        }

        this.products = products;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return products.size();
    }
}

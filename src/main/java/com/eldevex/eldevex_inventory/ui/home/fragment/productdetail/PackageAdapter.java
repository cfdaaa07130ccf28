/*
 * Shows a product's packages as a read-only list, inflating one item_list_package row per
 * ProductPackage and binding it through PackageViewHolder.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.eldevex.eldevex_inventory.R;

import model.ProductPackage;

import java.util.Collections;
import java.util.List;

class PackageAdapter extends RecyclerView.Adapter<PackageViewHolder> {

	private List<ProductPackage> packages = Collections.emptyList();

	@Override
	public void onBindViewHolder(PackageViewHolder holder, int position) {
		holder.bindPackage( packages.get( position ) );
	}

	@Override
	public PackageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from( parent.getContext() ).inflate( R.layout.item_list_package,
				parent, false );
		return new PackageViewHolder( view );
	}

	void setPackages(List<ProductPackage> packages) {
		// Compares by reference, so the same list instance is ignored and an in-place change to it
		// is not redrawn; a different list redraws every row.
		if ( this.packages == packages ) {
			return;
		}
		this.packages = packages;
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return packages.size();
	}
}

/*
 * Displays a product's barcode strings as a list of deletable rows, and reports a delete as an
 * event instead of changing the list. The owner pushes lists in through setBarcodes and listens on
 * the delete observable for rows the user removes.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productdetail;

import adapter.DeletableItemsAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.eldevex.eldevex_inventory.R;

import app.error.UnknownValueException;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import util.ResourceUtils;

class BarcodeAdapter extends DeletableItemsAdapter {

	private       List<String>          barcodes     = Collections.emptyList();
	private final PublishSubject<String> deleteSubject = PublishSubject.create();

	BarcodeAdapter(Context context) {
		// Passes the colour from ResourceUtils.getColor for this resource id up to
		// DeletableItemsAdapter, and turns on stable ids so rows are matched by getItemId across
		// refreshes.
		super( ResourceUtils.getColor( context, 2131034141 ) );
		setHasStableIds( true );
	}

	Observable<String> getOnDeleteBarcodeObservable() {
		return this.deleteSubject.hide();
	}

	void setBarcodes(List<String> barcodes) {
		// Compares by reference, so setting the same list instance again, even after changing its
		// contents, does not redraw the rows.
		if ( this.barcodes == barcodes ) {
			return;
		}
		this.barcodes = barcodes;
		notifyDataSetChanged();
	}

	@Override
	public boolean isDeletable(int position) {
		return true;
	}

	@Override
	public void onDeleteItem(int position) {
		// Only reports the barcode at that position; the row goes away when the caller sets a new
		// list without it.
		this.deleteSubject.onNext( barcodes.get( position ) );
	}

	@Override
	public int getItemCount() {
		return barcodes.size();
	}

	@Override
	public long getItemId(int position) {
		return barcodes.get( position ).hashCode();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if ( holder instanceof BarcodeViewHolder ) {
			((BarcodeViewHolder) holder).bindBarcode( barcodes.get( position ) );
		} else {
			throw new UnknownValueException( holder );
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from( parent.getContext() )
				.inflate( R.layout.item_list_barcode, parent, false );
		return new BarcodeViewHolder( view );
	}

}

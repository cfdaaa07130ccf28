/*
 * Connects BarcodeListView's annotated fields to the child views found in the inflated layout, and
 * clears them again on unbind.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.barcodelist;

import butterknife.internal.Utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.eldevex.eldevex_inventory.R;

public class BarcodeListView_ViewBinding implements Unbinder {
  private BarcodeListView target;

  public BarcodeListView_ViewBinding(BarcodeListView target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // another type.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.barcodeRecyclerView = Utils.findRequiredViewAsType(source, R.id.barcode_list_rv, "field 'barcodeRecyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.barcode_list_container, "field 'container'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    BarcodeListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind call throws instead of running again.
    this.target = null;

    // Nulling the fields drops the view references that the target holds.
    target.swipeRefreshLayout = null;
    target.barcodeRecyclerView = null;
    target.toolbar = null;
    target.searchView = null;
    target.container = null;
  }
}

/*
 * ButterKnife binding that finds the list view's four child views by id in the source view and
 * assigns them to the target's fields; unbind sets them back to null.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventorylist;

import butterknife.internal.Utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.eldevex.eldevex_inventory.R;

public class InventoryListView_ViewBinding implements Unbinder {
  private InventoryListView target;

  public InventoryListView_ViewBinding(InventoryListView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.inventoryListRecyclerView = Utils.findRequiredViewAsType(source, R.id.inventory_list_recycler_view, "field 'inventoryListRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.inventory_list_swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.inventory_list_list_loading_layout, "field 'loadingLayout'", ViewGroup.class);
    target.loadingMessage = Utils.findRequiredViewAsType(source, R.id.inventory_list_loading_message, "field 'loadingMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    InventoryListView target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inventoryListRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.loadingLayout = null;
    target.loadingMessage = null;
  }
}

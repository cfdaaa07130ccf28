/*
 * Fills the draft view's swipe layout and list fields by id lookup in the given root, and nulls
 * them on unbind. A missing id, or a view of another type, makes findRequiredViewAsType throw
 * during binding.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldevex.eldevex_inventory.R;

public class InventoryDraftView_ViewBinding implements Unbinder {
  private InventoryDraftView target;

  public InventoryDraftView_ViewBinding(InventoryDraftView target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_inventory_draft_swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.draftList = Utils.findRequiredViewAsType(source, R.id.rv_inventory_draft, "field 'draftList'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    InventoryDraftView target = this.target;
    // target is dropped before the fields are cleared, so a second unbind() throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.draftList = null;
  }
}

/*
 * ButterKnife binding that finds the row's five child views by id and assigns them to the holder's
 * fields; unbind sets them back to null.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventorylist;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.eldevex.eldevex_inventory.R;

public class InventoryListItemViewHolder_ViewBinding implements Unbinder {
  private InventoryListItemViewHolder target;

  public InventoryListItemViewHolder_ViewBinding(InventoryListItemViewHolder target, View source) {
    this.target = target;

    // iconSelected is a plain View, so it is looked up without a type check; the other four are
    // checked as TextView.
    target.iconSelected = Utils.findRequiredView(source, R.id.item_inventory_list_selected_icon, "field 'iconSelected'");
    target.date = Utils.findRequiredViewAsType(source, R.id.item_inventory_list_row_ones, "field 'date'", TextView.class);
    target.stockName = Utils.findRequiredViewAsType(source, R.id.item_inventory_list_row_three, "field 'stockName'", TextView.class);
    target.documentName = Utils.findRequiredViewAsType(source, R.id.item_inventory_list_row_twos, "field 'documentName'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.item_inventory_list_row_ones_two, "field 'comment'", TextView.class);
  }

  @Override
  public void unbind() {
    InventoryListItemViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconSelected = null;
    target.date = null;
    target.stockName = null;
    target.documentName = null;
    target.comment = null;
  }
}

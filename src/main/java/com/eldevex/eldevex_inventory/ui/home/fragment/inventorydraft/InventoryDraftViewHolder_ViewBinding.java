/*
 * Fills a draft row holder's four views by id lookup in its item view and resolves its colors
 * through ContextCompat.getColor with that view's context; unbind() clears the view fields again.
 * findRequiredViewAsType throws if an id is missing or the view has another type, so a layout
 * lacking any of the four views fails when the holder is built.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldevex.eldevex_inventory.R;

public class InventoryDraftViewHolder_ViewBinding implements Unbinder {
  private InventoryDraftViewHolder target;

  public InventoryDraftViewHolder_ViewBinding(InventoryDraftViewHolder target, View source) {
    this.target = target;

    target.draftNameTextView = Utils.findRequiredViewAsType(source, R.id.inventory_item_name_text_view, "field 'draftNameTextView'", TextView.class);
    target.draftDateTextView = Utils.findRequiredViewAsType(source, R.id.inventory_item_date_text_view, "field 'draftDateTextView'", TextView.class);
    target.typeTextView = Utils.findRequiredViewAsType(source, R.id.inventory_item_type_text_view, "field 'typeTextView'", TextView.class);
    target.editingIconImageView = Utils.findRequiredViewAsType(source, R.id.inventory_item_edit_image_view, "field 'editingIconImageView'", ImageView.class);
    Context context = source.getContext();
    target.white = ContextCompat.getColor(context, R.color.white);
    target.blue = ContextCompat.getColor(context, R.color.blue);
    target.black = ContextCompat.getColor(context, R.color.black);
    target.normalColor = ContextCompat.getColor(context, 2131034141);
  }

  @CallSuper
  @Override
  public void unbind() {
    InventoryDraftViewHolder target = this.target;
    // Dropping target first makes a repeated unbind() throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The color fields are ints that hold no reference, so only the view fields are cleared.
    target.draftNameTextView = null;
    target.draftDateTextView = null;
    target.typeTextView = null;
    target.editingIconImageView = null;
  }
}

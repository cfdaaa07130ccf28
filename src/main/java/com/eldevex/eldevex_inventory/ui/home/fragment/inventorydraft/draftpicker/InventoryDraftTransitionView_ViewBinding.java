/*
 * ButterKnife binding that finds the picker view's four child views by id in the source view and
 * assigns them to the target's fields; unbind sets them back to null.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft.draftpicker;

import butterknife.internal.Utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.eldevex.eldevex_inventory.R;

public class InventoryDraftTransitionView_ViewBinding implements Unbinder {
  private InventoryDraftTransitionView target;

  public InventoryDraftTransitionView_ViewBinding(InventoryDraftTransitionView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.start_document_parent_layout, "field 'parentLayout'", ViewGroup.class);
    target.draftList = Utils.findRequiredViewAsType(source, R.id.start_document_draft_list_recycler_view, "field 'draftList'", RecyclerView.class);
    target.selectButton = Utils.findRequiredViewAsType(source, R.id.start_document_select_button, "field 'selectButton'", Button.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.start_document_loading_layout, "field 'loadingLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    InventoryDraftTransitionView target = this.target;
    // Bindings can be cleared once; a second unbind throws because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentLayout = null;
    target.draftList = null;
    target.selectButton = null;
    target.loadingLayout = null;
  }
}

/*
 * Connects StandardProductStateView to its layout. Five required children are looked up by id and
 * assigned to its fields. The add and subtract buttons are wired to onAddClick and onSubClick
 * without being stored on the view. unbind nulls those fields and removes both listeners.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productstate;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.eldevex.eldevex_inventory.R;

public class StandardProductStateView_ViewBinding implements Unbinder {
  private StandardProductStateView target;

  /**
   * The only references to the buttons, kept so unbind can remove their listeners.
   */
  private View addButtonView;

  private View subtractButtonView;

  public StandardProductStateView_ViewBinding(StandardProductStateView target, View source) {
    this.target = target;

    View view;
    target.warehouseAmountTextView = Utils.findRequiredViewAsType(source, R.id.warehouse_amount_view, "field 'warehouseAmountTextView'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_view, "field 'nameTextView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.newAmountEditText = Utils.findRequiredViewAsType(source, R.id.et_new_amount, "field 'newAmountEditText'", EditText.class);
    target.barcodeTextView = Utils.findRequiredViewAsType(source, R.id.barcode_view, "field 'barcodeTextView'", TextView.class);
    // Looked up only for its click handler; the view has no field for this button.
    view = Utils.findRequiredView(source, R.id.add_button, "method 'onAddClick'");
    addButtonView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sub_button, "method 'onSubClick'");
    subtractButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSubClick();
      }
    });
  }

  @Override
  public void unbind() {
    StandardProductStateView target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.warehouseAmountTextView = null;
    target.nameTextView = null;
    target.toolbar = null;
    target.newAmountEditText = null;
    target.barcodeTextView = null;

    addButtonView.setOnClickListener(null);
    addButtonView = null;
    subtractButtonView.setOnClickListener(null);
    subtractButtonView = null;
  }
}

/*
 * Connects ScaleProductStateView to its inflated layout. Each required child is found by id under
 * source and assigned to the view's field. The add and subtract buttons get click listeners that
 * call onAddClick and onSubClick. unbind reverses this by nulling every field and removing both
 * listeners.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productstate;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.eldevex.eldevex_inventory.R;
import com.eldevex.eldevex_inventory.ui.common.view.ConnectionIndicatorImageView;

public class ScaleProductStateView_ViewBinding implements Unbinder {
  private ScaleProductStateView target;

  /**
   * Kept so unbind can detach the click listeners after the target's own button fields are nulled.
   */
  private View addButtonView;

  private View subtractButtonView;

  public ScaleProductStateView_ViewBinding(ScaleProductStateView target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if a child is missing or has the wrong type, so the layout must
    // contain every one of them.
    target.warehouseAmountTextView = Utils.findRequiredViewAsType(source, R.id.warehouse_amount_view, "field 'warehouseAmountTextView'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_view, "field 'nameTextView'", TextView.class);
    target.connectionIndicatorImageView = Utils.findRequiredViewAsType(source, R.id.scale_connection_image_view, "field 'connectionIndicatorImageView'", ConnectionIndicatorImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.newAmountLayout = Utils.findRequiredViewAsType(source, R.id.new_amount_layout, "field 'newAmountLayout'", TextInputLayout.class);
    target.newAmountEditText = Utils.findRequiredViewAsType(source, R.id.et_new_amount, "field 'newAmountEditText'", EditText.class);
    target.barcodeTextView = Utils.findRequiredViewAsType(source, R.id.barcode_view, "field 'barcodeTextView'", TextView.class);
    target.grossWeightTextView = Utils.findRequiredViewAsType(source, R.id.gross_weight_view, "field 'grossWeightTextView'", TextView.class);
    // The add button is looked up once and serves both as the addButton field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.add_button, "field 'addButton' and method 'onAddClick'");
    target.addButton = Utils.castView(view, R.id.add_button, "field 'addButton'", Button.class);
    addButtonView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before calling the view's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sub_button, "field 'subtractButton' and method 'onSubClick'");
    target.subtractButton = Utils.castView(view, R.id.sub_button, "field 'subtractButton'", Button.class);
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
    ScaleProductStateView target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.warehouseAmountTextView = null;
    target.nameTextView = null;
    target.connectionIndicatorImageView = null;
    target.toolbar = null;
    target.newAmountLayout = null;
    target.newAmountEditText = null;
    target.barcodeTextView = null;
    target.grossWeightTextView = null;
    target.addButton = null;
    target.subtractButton = null;

    // Listeners are removed through the saved views, since the target's button fields are already
    // null.
    addButtonView.setOnClickListener(null);
    addButtonView = null;
    subtractButtonView.setOnClickListener(null);
    subtractButtonView = null;
  }
}

package com.eldevex.eldevex_inventory.ui.home.fragment.productstate;

import U.b_2;
import U.d_2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.eldevex.eldevex_inventory.R;
import com.eldevex.eldevex_inventory.ui.common.view.ConnectionIndicatorImageView;

/**
 * Wires the inflated views into the view's fields and routes the add and subtract clicks to its
 * handlers.
 */
public class ScaleProductStateView_ViewBinding implements Unbinder {
  private ScaleProductStateView target;

  private View addButtonView;

  private View subtractButtonView;

  public ScaleProductStateView_ViewBinding(ScaleProductStateView target, View source) {
    this.target = target;

    View view;
    target.warehouseAmountTextView = d_2.e(source, R.id.warehouse_amount_view, "field 'warehouseAmountTextView'", TextView.class);
    target.nameTextView = d_2.e(source, R.id.name_view, "field 'nameTextView'", TextView.class);
    target.connectionIndicatorImageView = d_2.e(source, R.id.scale_connection_image_view, "field 'connectionIndicatorImageView'", ConnectionIndicatorImageView.class);
    target.toolbar = d_2.e(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.newAmountLayout = d_2.e(source, R.id.new_amount_layout, "field 'newAmountLayout'", TextInputLayout.class);
    target.newAmountEditText = d_2.e(source, R.id.et_new_amount, "field 'newAmountEditText'", EditText.class);
    target.barcodeTextView = d_2.e(source, R.id.barcode_view, "field 'barcodeTextView'", TextView.class);
    target.grossWeightTextView = d_2.e(source, R.id.gross_weight_view, "field 'grossWeightTextView'", TextView.class);
    // The add view is both stored as the button field and given the click handler; the same holds
    // for subtract below.
    view = d_2.d(source, R.id.add_button, "field 'addButton' and method 'onAddClick'");
    target.addButton = d_2.b(view, R.id.add_button, "field 'addButton'", Button.class);
    addButtonView = view;
    // The call goes through to the view, so onAddClick must stay non-private for this class to
    // compile.
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clickedView) {
        target.onAddClick();
      }
    });
    view = d_2.d(source, R.id.sub_button, "field 'subtractButton' and method 'onSubClick'");
    target.subtractButton = d_2.b(view, R.id.sub_button, "field 'subtractButton'", Button.class);
    subtractButtonView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clickedView) {
        target.onSubClick();
      }
    });
  }
}

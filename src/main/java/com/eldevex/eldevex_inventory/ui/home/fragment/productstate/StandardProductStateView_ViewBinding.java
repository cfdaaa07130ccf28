package com.eldevex.eldevex_inventory.ui.home.fragment.productstate;

import U.b_2;
import U.d_2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.eldevex.eldevex_inventory.R;

/**
 * The standard view has no button fields, so the add and subtract views only get click handlers.
 */
public class StandardProductStateView_ViewBinding implements Unbinder {
  private StandardProductStateView target;

  private View addButtonView;

  private View subtractButtonView;

  public StandardProductStateView_ViewBinding(StandardProductStateView target, View source) {
    this.target = target;

    View view;
    // The fields assigned here must match the view's @BindView fields by name and type.
    target.warehouseAmountTextView = d_2.e(source, R.id.warehouse_amount_view, "field 'warehouseAmountTextView'", TextView.class);
    target.nameTextView = d_2.e(source, R.id.name_view, "field 'nameTextView'", TextView.class);
    target.toolbar = d_2.e(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.newAmountEditText = d_2.e(source, R.id.et_new_amount, "field 'newAmountEditText'", EditText.class);
    target.barcodeTextView = d_2.e(source, R.id.barcode_view, "field 'barcodeTextView'", TextView.class);
    view = d_2.d(source, R.id.add_button, "method 'onAddClick'");
    addButtonView = view;
    // Delegates to the package-private handler; making onAddClick private breaks this call.
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clickedView) {
        target.onAddClick();
      }
    });
    view = d_2.d(source, R.id.sub_button, "method 'onSubClick'");
    subtractButtonView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clickedView) {
        target.onSubClick();
      }
    });
  }
}

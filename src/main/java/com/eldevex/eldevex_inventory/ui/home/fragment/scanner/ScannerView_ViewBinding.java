/*
 * Looks up the product-state container and the barcode-scan container in the inflated layout and
 * assigns them to ScannerView's fields. unbind clears both fields and can run only once per
 * binding.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.scanner;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.eldevex.eldevex_inventory.R;

public class ScannerView_ViewBinding implements Unbinder {
  private ScannerView target;

  public ScannerView_ViewBinding(ScannerView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type. The
    // quoted field name appears in that exception's message.
    target.container = Utils.findRequiredViewAsType(source, R.id.scanner_product_state_container, "field 'container'", ViewGroup.class);
    target.barcodeScanViewContainer = Utils.findRequiredViewAsType(source, R.id.barcode_scan_view_container, "field 'barcodeScanViewContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ScannerView target = this.target;
    // target is nulled right after this check, so a second unbind always fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.barcodeScanViewContainer = null;
  }
}

/*
 * Fills the barcode view's toolbar and scanner fields by id lookup in the given root, and clears
 * them again on unbind. findRequiredViewAsType throws if an id is absent or its view has another
 * type.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.barcodescan;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldevex.eldevex_inventory.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class BarcodeScanView_ViewBinding implements Unbinder {
  private BarcodeScanView target;

  public BarcodeScanView_ViewBinding(BarcodeScanView target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.view_scan_toolbar, "field 'toolbar'", Toolbar.class);
    target.scannerView = Utils.findRequiredViewAsType(source, R.id.view_scan, "field 'scannerView'", ZXingScannerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BarcodeScanView target = this.target;
    // Dropping target before the fields are cleared makes a second unbind() throw instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.scannerView = null;
  }
}

/*
 * Shared panel state: whether it shows, the barcode it displays and whether the scale variant is
 * used.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productstatemanager;

import mvp.BaseViewState;

public abstract class ProductStateViewModel extends BaseViewState {

  public boolean visible;
  public String barcode;
  public boolean scaleMode;
}

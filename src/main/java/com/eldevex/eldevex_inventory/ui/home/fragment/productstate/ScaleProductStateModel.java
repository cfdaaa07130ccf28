/*
 * Adds scale state: the latest weight, its converted amount, which may be null, and one-shot
 * refresh flags.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productstate;

class ScaleProductStateModel extends ProductStateModel {

    Double amount = 0.0;
    double weight = 0.0;

    boolean connected = false;
    boolean amountChanged = false;
    boolean productChanged = false;
    boolean editable = false;
}

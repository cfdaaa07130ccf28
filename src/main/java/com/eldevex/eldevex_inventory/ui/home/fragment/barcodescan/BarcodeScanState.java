/*
 * View state holding only whether the flashlight should be on, which starts false.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.barcodescan;

import mvp.BaseViewState;

class BarcodeScanState extends BaseViewState {
    boolean flashlightOn;
}

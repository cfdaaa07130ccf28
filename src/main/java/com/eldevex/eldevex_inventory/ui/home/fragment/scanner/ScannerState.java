package com.eldevex.eldevex_inventory.ui.home.fragment.scanner;

import app.stateManager.StateManagerViewModel;

class ScannerState extends StateManagerViewModel {

    /**
     * Set when a scan is dropped by the cooldown. The view clears it after it restarts scanning.
     */
    boolean cooldown;

    /**
     * A search result to show once; null when there is none.
     */
    String searchResult;

}

/*
 * Pairs the main screen's key with the ordered list of full-screen keys that ScreenStateStore
 * saves and loads.
 */
package com.eldevex.eldevex_inventory.ui.common.base;

import java.util.List;

class ScreenState {
    final ScreenKey mainScreen;
    final List<ScreenKey> fullScreenStack;

    ScreenState(ScreenKey mainScreen, List<ScreenKey> fullScreenStack) {
        this.mainScreen = mainScreen;
        this.fullScreenStack = fullScreenStack;
    }
}

/*
 * Holds at most one attached activity at a time.
 */
package com.eldevex.eldevex_inventory.ui.home;

import input.KeyEventHandler;

/**
 * Ties the key handler to the home activity's life: detaching the activity detaches the handler.
 */
class HomeNavigator {
    private final KeyEventHandler keyHandler;
    private HomeActivity activity;

    HomeNavigator(KeyEventHandler keyHandler) {
        this.keyHandler = keyHandler;
    }

    void attach(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * The identity check ignores a detach from an activity other than the attached one, such as an
     * older instance detaching after a newer one attached.
     */
    void detach(HomeActivity activity) {
        if (this.activity == activity) {
            keyHandler.detach(activity);
            this.activity = null;
        }
    }
}

/*
 * Opens the products screen for tests. It reuses CountingDriver.inventories for a logged in
 * HomeActivity, picks the products entry from the drawer menu and waits until the products view is
 * shown. The activity is returned with that screen ready.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.product;

import static com.eldevex.eldevex_inventory.AppDriver.await;
import static com.eldevex.eldevex_inventory.AppDriver.shown;

import com.eldevex.eldevex_inventory.R;
import com.eldevex.eldevex_inventory.ui.home.HomeActivity;
import com.eldevex.eldevex_inventory.ui.home.fragment.CountingDriver;

import com.google.android.material.navigation.NavigationView;

import server.InventoryServer;

/**
 * The products screen of "Central Store" (products 1-4: milk 5901234123457, butter 5900000000015
 * and 042100005264, gouda 5900000000039, bread), opened from the drawer after anna's login.
 */
public final class ProductsDriver {

    /**
     * Only static helpers, so no instances.
     */
    private ProductsDriver() {
    }

    public static HomeActivity products(InventoryServer server) {
        HomeActivity activity = CountingDriver.inventories(server);
        ((NavigationView) activity.findViewById(R.id.home_drawer_nav_view)).getMenu()
                .performIdentifierAction(R.id.home_drawer_products, 0);
        // Returns only once ProductView is shown, so callers can scan or use its menu straight
        // away.
        await(() -> shown(activity, ProductView.class) != null);
        return activity;
    }

}

/*
 * Tests the draft list of inventory 1. It checks that each row shows its name and its type label
 * from string resources, and that opening the first draft shows a counting screen with four
 * product rows. It then returns through the drawer and checks that only the chosen draft shows the
 * edit icon.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft;

import static com.eldevex.eldevex_inventory.AppDriver.await;
import static com.eldevex.eldevex_inventory.AppDriver.shown;
import static com.eldevex.eldevex_inventory.AppDriver.texts;
import static com.eldevex.eldevex_inventory.ui.home.fragment.CountingDriver.row;
import static com.eldevex.eldevex_inventory.ui.home.fragment.CountingDriver.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.eldevex.eldevex_inventory.AppDriver;
import com.eldevex.eldevex_inventory.R;
import com.eldevex.eldevex_inventory.ui.home.HomeActivity;
import com.eldevex.eldevex_inventory.ui.home.fragment.CountingDriver;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventoryproductstatelist.InventoryProductStateView;
import com.google.android.material.navigation.NavigationView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.InventoryServer;

/**
 * I2 through HomeActivity against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class InventoryDraftTest {
    private static InventoryServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void draftsOfTheInventoryChooseOneOpensTheCountingScreen() {
        HomeActivity activity = CountingDriver.drafts(server);
        // The later waits and checks reuse this reference, so they read this same view instance
        // after the drawer returns to the drafts.
        InventoryDraftView screen = shown(activity, InventoryDraftView.class);
        String hall = texts(row(screen, R.id.rv_inventory_draft, 0));
        String deli = texts(row(screen, R.id.rv_inventory_draft, 1));
        // Type labels come from string resources and appear in parentheses, so the check follows
        // the app's language.
        assertTrue(hall, hall.contains("Hall A") && hall.contains("(" + activity.getString(R.string.inventory_type_mobile) + ")"));
        assertTrue(deli, deli.contains("Deli counter") && deli.contains("(" + activity.getString(R.string.inventory_type_scales) + ")"));

        AppDriver.click(row(screen, R.id.rv_inventory_draft, 0));
        // The first draft is expected to show exactly four products.
        await(() -> shown(activity, InventoryProductStateView.class) != null
                && rows(shown(activity, InventoryProductStateView.class), R.id.recyclerView) == 4);

        // Back on the drafts (drawer), the chosen draft is the marked one.
        NavigationView navigation = activity.findViewById(R.id.home_drawer_nav_view);
        navigation.getMenu().performIdentifierAction(R.id.home_drawer_inventory_draft, 0);
        // Also waits for the edit icon, since the mark may appear only after the rows are bound.
        await(() -> shown(activity, InventoryDraftView.class) != null && rows(screen, R.id.rv_inventory_draft) == 2
                && row(screen, R.id.rv_inventory_draft, 0).findViewById(R.id.inventory_item_edit_image_view).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, row(screen, R.id.rv_inventory_draft, 0).findViewById(R.id.inventory_item_edit_image_view).getVisibility());
        // The unmarked draft hides its icon as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, row(screen, R.id.rv_inventory_draft, 1).findViewById(R.id.inventory_item_edit_image_view).getVisibility());
    }
}

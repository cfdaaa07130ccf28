/*
 * Tests the inventory list. It checks the first row's texts, refreshes and expects the same two
 * rows, and opens the second inventory's drafts, which hold one row. It then returns through the
 * drawer to see only that inventory marked. Finally it opens the other organization's list and
 * checks that its three inventories are ordered by date, with the undated one last.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventorylist;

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
import com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft.InventoryDraftView;
import com.eldevex.eldevex_inventory.ui.organizations.OrganizationListView;

import com.google.android.material.navigation.NavigationView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.InventoryServer;

/**
 * I1 through HomeActivity against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class InventoryListTest {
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
    public void startedInventoriesChooseOneOpensItsDrafts() {
        HomeActivity activity = CountingDriver.inventories(server);
        // The later waits and checks reuse this reference, so they read this same view instance
        // after the drawer returns to the list.
        InventoryListView screen = shown(activity, InventoryListView.class);
        String first = texts(row(screen, R.id.inventory_list_recycler_view, 0));
        // The first row has to carry the inventory's name, its place and its description together.
        assertTrue(first, first.contains("Yearly count 2024") && first.contains("Shop floor") && first.contains("Yearly count of the shop floor"));

        // Calls onRefresh directly, as a pull-to-refresh would, then waits for the loading view to
        // hide before recounting.
        screen.onRefresh();
        await(() -> !activity.findViewById(R.id.home_loading_view).isShown());
        // A refresh must leave the same two rows, not duplicate them.
        assertEquals(2, rows(screen, R.id.inventory_list_recycler_view));

        // Row 1 is the second inventory, whose draft list holds a single row.
        AppDriver.click(row(screen, R.id.inventory_list_recycler_view, 1));
        await(() -> shown(activity, InventoryDraftView.class) != null
                && rows(shown(activity, InventoryDraftView.class), R.id.rv_inventory_draft) == 1);

        // Back on the list (drawer), the chosen inventory is the marked one.
        NavigationView navigation = activity.findViewById(R.id.home_drawer_nav_view);
        navigation.getMenu().performIdentifierAction(R.id.home_drawer_inventory_list, 0);
        // Also waits for the selected icon on row 1, since the mark may appear only after the rows
        // are bound.
        await(() -> shown(activity, InventoryListView.class) != null && rows(shown(activity, InventoryListView.class), R.id.inventory_list_recycler_view) == 2
                && row(screen, R.id.inventory_list_recycler_view, 1).findViewById(R.id.item_inventory_list_selected_icon).getVisibility() == View.VISIBLE);
        // The unmarked inventory hides its icon as GONE, unlike the draft list's INVISIBLE.
        assertEquals(View.GONE, row(screen, R.id.inventory_list_recycler_view, 0).findViewById(R.id.item_inventory_list_selected_icon).getVisibility());
        assertEquals(View.VISIBLE, row(screen, R.id.inventory_list_recycler_view, 1).findViewById(R.id.item_inventory_list_selected_icon).getVisibility());

        // The other organization's list: oldest date first, the inventory without a date last.
        navigation.getMenu().performIdentifierAction(R.id.home_drawer_nav_organizations, 0);
        await(() -> shown(activity, OrganizationListView.class) != null && rows(shown(activity, OrganizationListView.class), R.id.recycler_view) == 2);
        // Row 1 is the other organization, whose list holds three inventories.
        AppDriver.click(row(shown(activity, OrganizationListView.class), R.id.recycler_view, 1));
        await(() -> shown(activity, InventoryListView.class) != null && rows(shown(activity, InventoryListView.class), R.id.inventory_list_recycler_view) == 3);
        InventoryListView other = shown(activity, InventoryListView.class);
        // Row order is checked by name: the dated inventories come oldest first, and the one
        // without a date comes last.
        assertTrue(texts(row(other, R.id.inventory_list_recycler_view, 0)).contains("January check"));
        assertTrue(texts(row(other, R.id.inventory_list_recycler_view, 1)).contains("Warehouse count"));
        assertTrue(texts(row(other, R.id.inventory_list_recycler_view, 2)).contains("Returns shelf"));
    }
}

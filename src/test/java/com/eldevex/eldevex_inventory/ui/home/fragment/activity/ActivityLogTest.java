/*
 * Checks that products counted on the counting screen appear in the drawer's activity log with the
 * newest first and a date. The test turns a setting on, opens the first draft, scans two codes one
 * after the other, then opens the log and reads its row titles. One server is started before all
 * tests of the class and stopped after them. open and title wrap the drawer navigation and the row
 * lookups.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.activity;

import static com.eldevex.eldevex_inventory.AppDriver.await;
import static com.eldevex.eldevex_inventory.AppDriver.click;
import static com.eldevex.eldevex_inventory.AppDriver.shown;
import static com.eldevex.eldevex_inventory.ui.home.fragment.CountingDriver.row;
import static com.eldevex.eldevex_inventory.ui.home.fragment.CountingDriver.rows;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.eldevex.eldevex_inventory.AppDriver;
import com.eldevex.eldevex_inventory.R;
import com.eldevex.eldevex_inventory.ui.home.HomeActivity;
import com.eldevex.eldevex_inventory.ui.home.fragment.CountingDriver;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft.InventoryDraftView;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventorylist.InventoryListView;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventoryproductstatelist.InventoryProductStateView;
import com.eldevex.eldevex_inventory.ui.home.fragment.setting.SettingView;

import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.InventoryServer;

/**
 * O3: what the counting screen records shows in the drawer's activity log, newest first.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityLogTest {
    /**
     * Shared by all tests of the class; startServer sets it before any test runs.
     */
    private static InventoryServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Fires the drawer menu item as a tap would, then waits only until the given screen's view is
     * shown, not until its content has loaded.
     */
    private static void open(HomeActivity activity, int item, Class<? extends View> screen) {
        ((NavigationView) activity.findViewById(R.id.home_drawer_nav_view)).getMenu().performIdentifierAction(item, 0);
        await(() -> shown(activity, screen) != null);
    }

    private static String title(View log, int position) {
        // row needs the row to be bound, so the caller waits for both log rows before reading
        // titles.
        return ((TextView) row(log, R.id.home_activity_recycler_view, position).findViewById(R.id.home_activity_title_text_view)).getText().toString();
    }

    @Test
    public void countedProductsAreListedNewestFirst() {
        HomeActivity activity = CountingDriver.inventories(server);
        // Quick add on: a scanned code is counted at once.
        open(activity, R.id.home_drawer_nav_settings, SettingView.class);
        // Advances the main looper 100 ms so work posted by the settings screen runs before its
        // switch is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        click(shown(activity, SettingView.class).findViewById(R.id.view_switch_setting).findViewById(R.id.settings_switchWidget));

        // The inventory list is reopened through the drawer, so it is awaited again for its two
        // rows before row 0 is clicked.
        open(activity, R.id.home_drawer_inventory_list, InventoryListView.class);
        await(() -> rows(shown(activity, InventoryListView.class), R.id.inventory_list_recycler_view) == 2);
        click(row(shown(activity, InventoryListView.class), R.id.inventory_list_recycler_view, 0));
        await(() -> shown(activity, InventoryDraftView.class) != null && rows(shown(activity, InventoryDraftView.class), R.id.rv_inventory_draft) == 2);
        click(row(shown(activity, InventoryDraftView.class), R.id.rv_inventory_draft, 0));
        await(() -> shown(activity, InventoryProductStateView.class) != null && rows(shown(activity, InventoryProductStateView.class), R.id.recyclerView) > 0);
        // Each scan waits for its product name on the counting screen before the next one, so the
        // two log entries are recorded in a known order.
        AppDriver.scan(activity, "5900000000015");
        await(() -> AppDriver.texts(shown(activity, InventoryProductStateView.class)).contains("Butter 200 g"));
        AppDriver.scan(activity, "5900000000039");
        await(() -> AppDriver.texts(shown(activity, InventoryProductStateView.class)).contains("Gouda cheese"));

        open(activity, R.id.home_drawer_nav_task, ActivityView.class);
        View log = shown(activity, ActivityView.class);
        // Besides the count, this also waits for the holder at position 1, because title reads
        // both rows and would fail on an unbound row.
        await(() -> rows(log, R.id.home_activity_recycler_view) == 2
                && CountingDriver.list(log, R.id.home_activity_recycler_view).findViewHolderForAdapterPosition(1) != null);
        // Gouda cheese was scanned second, so finding it at position 0 shows newest first; the
        // actual title is the failure message.
        assertTrue(title(log, 0), title(log, 0).startsWith("Gouda cheese"));
        assertTrue(title(log, 1), title(log, 1).startsWith("Butter 200 g"));
        // The newest row's date field must hold some text.
        assertFalse(((TextView) row(log, R.id.home_activity_recycler_view, 0).findViewById(R.id.home_activity_date_text_view)).getText().toString().isEmpty());
    }
}

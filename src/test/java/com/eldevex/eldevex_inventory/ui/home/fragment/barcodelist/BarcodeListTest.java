package com.eldevex.eldevex_inventory.ui.home.fragment.barcodelist;

import static com.eldevex.eldevex_inventory.AppDriver.await;
import static com.eldevex.eldevex_inventory.AppDriver.click;
import static com.eldevex.eldevex_inventory.AppDriver.navigationButton;
import static com.eldevex.eldevex_inventory.AppDriver.shown;
import static com.eldevex.eldevex_inventory.AppDriver.texts;
import static com.eldevex.eldevex_inventory.ui.home.fragment.CountingDriver.row;
import static com.eldevex.eldevex_inventory.ui.home.fragment.CountingDriver.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.eldevex.eldevex_inventory.AppDriver;
import com.eldevex.eldevex_inventory.R;
import com.eldevex.eldevex_inventory.ui.home.HomeActivity;
import com.eldevex.eldevex_inventory.ui.home.fragment.CountingDriver;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventoryproductstatelist.InventoryProductStateView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.InventoryServer;

/**
 * I6 through HomeActivity against the server stand-in: the catalog of inventory 1 has five
 * barcodes (butter has two).
 */
@RunWith(RobolectricTestRunner.class)
public class BarcodeListTest {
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
    public void searchRefreshChooseAndClose() {
        HomeActivity activity = CountingDriver.counting(server, 0);
        click(activity.findViewById(R.id.inventory_barcode_list_button));
        await(() -> shown(activity, BarcodeListView.class) != null && rows(shown(activity, BarcodeListView.class), R.id.barcode_list_rv) == 5);
        BarcodeListView list = shown(activity, BarcodeListView.class);

        ((SearchView) list.findViewById(R.id.search_view)).setQuery("5900000000", false);
        await(() -> rows(list, R.id.barcode_list_rv) == 3);
        ((Toolbar) list.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_reload, 0);
        await(() -> !activity.findViewById(R.id.home_loading_view).isShown());
        assertEquals(3, rows(list, R.id.barcode_list_rv));

        String first = texts(row(list, R.id.barcode_list_rv, 0));
        assertTrue(first, first.contains("5900000000015") && first.contains("Butter 200 g"));
        click(row(list, R.id.barcode_list_rv, 0));
        View panel = list.findViewById(R.id.barcode_list_container);
        await(() -> panel.isShown() && texts(panel).contains("Butter 200 g"));

        activity.onBackPressed();
        AppDriver.idle();
        assertEquals(View.GONE, panel.getVisibility());
        click(navigationButton(list.findViewById(R.id.toolbar)));
        assertNull(shown(activity, BarcodeListView.class));
        assertTrue(shown(activity, InventoryProductStateView.class) != null);
    }
}

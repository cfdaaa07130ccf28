/*
 * Tests the barcode list opened from the counting screen of the first draft. It filters by a code
 * prefix, adds a barcode on the server from outside the app, reloads, picks a row to show its
 * detail panel, closes the panel with back and leaves with the toolbar's navigation button.
 * attachOnTheServer logs in over HTTP and posts the barcode with the returned token, so the reload
 * has a new server-side row to pick up. One server serves the whole class.
 */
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

import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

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

    /** Another device attaches a barcode to bread (product 4) on the server. */
    private static void attachOnTheServer(String barcode) throws IOException {
        // Uses a separate HTTP client with its own login, independent of the app's session.
        OkHttpClient client = new OkHttpClient();
        MediaType json = MediaType.get("application/json");
        String account = client.newCall(new Request.Builder().url(server.getUrl() + "login")
                .post(RequestBody.create(json, "{\"login\":\"anna\",\"password\":\"anna123\"}")).build()).execute().body().string();
        // The token is read from credentials.token in the login response; if that field is
        // missing, the chain throws and the test fails.
        String token = JsonParser.parseString(account).getAsJsonObject().getAsJsonObject("credentials").get("token").getAsString();
        // The response is only closed, not read; closing releases the connection.
        client.newCall(new Request.Builder().url(server.getUrl() + "organizations/1/products/4/barcodes").header("Authorization", "Bearer " + token)
                .post(RequestBody.create(json, "{\"barcode\":\"" + barcode + "\"}")).build()).execute().close();
    }

    @Test
    public void searchRefreshChooseAndClose() throws IOException {
        HomeActivity activity = CountingDriver.counting(server, 0);
        click(activity.findViewById(R.id.inventory_barcode_list_button));
        await(() -> shown(activity, BarcodeListView.class) != null && rows(shown(activity, BarcodeListView.class), R.id.barcode_list_rv) == 5);
        BarcodeListView list = shown(activity, BarcodeListView.class);

        ((SearchView) list.findViewById(R.id.search_view)).setQuery("5900000000", false);
        await(() -> rows(list, R.id.barcode_list_rv) == 3);
        // The reload shows the server's new barcode under the same query.
        attachOnTheServer("5900000000992");
        ((Toolbar) list.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_reload, 0);
        // 3 matching rows plus the new code, which shares the prefix, give 4, so the reload keeps
        // the query.
        await(() -> rows(list, R.id.barcode_list_rv) == 4);
        // Waits until the loading view is hidden so the reload has finished before rows are read.
        await(() -> !activity.findViewById(R.id.home_loading_view).isShown());

        String first = texts(row(list, R.id.barcode_list_rv, 0));
        assertTrue(first, first.contains("5900000000015") && first.contains("Butter 200 g"));
        // Clicking the first row is expected to open the detail panel with that product.
        click(row(list, R.id.barcode_list_rv, 0));
        View panel = list.findViewById(R.id.barcode_list_container);
        await(() -> panel.isShown() && texts(panel).contains("Butter 200 g"));

        // Back first closes the panel, leaving it GONE while the list stays; the toolbar's
        // navigation button then removes the list.
        activity.onBackPressed();
        // Lets the work queued by back run before the panel's visibility is read.
        AppDriver.idle();
        assertEquals(View.GONE, panel.getVisibility());
        click(navigationButton(list.findViewById(R.id.toolbar)));
        assertNull(shown(activity, BarcodeListView.class));
        // Leaving the list returns to the counting screen it was opened from.
        assertTrue(shown(activity, InventoryProductStateView.class) != null);
    }
}

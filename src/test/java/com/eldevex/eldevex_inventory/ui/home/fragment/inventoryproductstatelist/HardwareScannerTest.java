/*
 * Checks how a code typed by the hardware scanner is handled on the counting screen, depending on
 * quick add. With quick add on, scanning the milk code counts it straight away: the milk amount
 * becomes 13 and the success toast shows. With quick add toggled off again, the same scan opens
 * the product state panel and leaves the amount at 13. The second half relies on the first,
 * because each menu selection flips the same option.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventoryproductstatelist;

import static com.eldevex.eldevex_inventory.AppDriver.await;
import static com.eldevex.eldevex_inventory.AppDriver.shown;
import static com.eldevex.eldevex_inventory.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.eldevex.eldevex_inventory.AppDriver;
import com.eldevex.eldevex_inventory.R;
import com.eldevex.eldevex_inventory.ui.home.HomeActivity;
import com.eldevex.eldevex_inventory.ui.home.fragment.CountingDriver;
import com.eldevex.eldevex_inventory.ui.home.fragment.productstate.StandardProductStateView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.InventoryServer;

/**
 * C1 on the counting screen through HomeActivity against the server stand-in: the hardware
 * scanner types the code as keys and ends it with enter.
 */
@RunWith(RobolectricTestRunner.class)
public class HardwareScannerTest {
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
    public void quickAddCountsTheCodeOtherwiseThePanelOpens() {
        HomeActivity activity = CountingDriver.counting(server, 0);
        // This selection turns quick add on, and the selection further down turns it off again.
        activity.onOptionsItemSelected(shadowOf(activity).getOptionsMenu().findItem(R.id.add_product_quick_option));
        AppDriver.scan(activity, "5901234123457");
        // The amount and the success toast must both hold within one wait.
        await(() -> CountingDriver.milk(activity) == 13.0
                && activity.getString(R.string.product_operation_finished_success).equals(ShadowToast.getTextOfLatestToast()));
        // The list must also redraw to show the new amount.
        await(() -> texts(shown(activity, InventoryProductStateView.class)).contains("13"));

        activity.onOptionsItemSelected(shadowOf(activity).getOptionsMenu().findItem(R.id.add_product_quick_option));
        AppDriver.scan(activity, "5901234123457");
        // With quick add off, the scan opens the panel for the product instead of counting it.
        await(() -> shown(activity, StandardProductStateView.class) != null
                && texts(shown(activity, StandardProductStateView.class)).contains("Milk 3.2% 1 l"));
        // Opening the panel counts nothing, so the amount stays 13.
        assertEquals(13.0, CountingDriver.milk(activity), 0);
    }
}

package com.eldevex.eldevex_inventory.ui.home.fragment.inventoryproductstatelist;

import static com.eldevex.eldevex_inventory.AppDriver.await;
import static com.eldevex.eldevex_inventory.AppDriver.shown;
import static com.eldevex.eldevex_inventory.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import com.eldevex.eldevex_inventory.AppDriver;
import com.eldevex.eldevex_inventory.EldeVexInventoryApplication;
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

    private static void scan(HomeActivity activity, String code) {
        for (char digit : (code + "\n").toCharArray()) {
            int key = digit == '\n' ? KeyEvent.KEYCODE_ENTER : KeyEvent.KEYCODE_0 + digit - '0';
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
    }

    private static double milk(HomeActivity activity) {
        return EldeVexInventoryApplication.get(activity).getComponent().getInventoryRepository().getCurrentCache().getEntry("P-001").getPrice();
    }

    @Test
    public void quickAddCountsTheCodeOtherwiseThePanelOpens() {
        HomeActivity activity = CountingDriver.counting(server, 0);
        activity.onOptionsItemSelected(shadowOf(activity).getOptionsMenu().findItem(R.id.add_product_quick_option));
        scan(activity, "5901234123457");
        await(() -> milk(activity) == 13.0
                && activity.getString(R.string.product_operation_finished_success).equals(ShadowToast.getTextOfLatestToast()));
        await(() -> texts(shown(activity, InventoryProductStateView.class)).contains("13"));

        activity.onOptionsItemSelected(shadowOf(activity).getOptionsMenu().findItem(R.id.add_product_quick_option));
        scan(activity, "5901234123457");
        await(() -> shown(activity, StandardProductStateView.class) != null
                && texts(shown(activity, StandardProductStateView.class)).contains("Milk 3.2% 1 l"));
        assertEquals(13.0, milk(activity), 0);
    }
}

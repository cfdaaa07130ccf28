/*
 * Follows barcodes from the camera through the scanner screen of HomeActivity, with
 * AppDriver.decode feeding one decoded code at a time. A single test walks through these cases in
 * order: an unknown code, the panel opening and saving with quick add off, closing and reopening
 * the scanner, dismissing the panel, a paused activity, going home while a lookup waits, and quick
 * add on, where the same code right after it is dropped. Each case depends on the state the one
 * before it leaves, so the order of the steps matters.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.scanner;

import static com.eldevex.eldevex_inventory.AppDriver.await;
import static com.eldevex.eldevex_inventory.AppDriver.click;
import static com.eldevex.eldevex_inventory.AppDriver.decode;
import static com.eldevex.eldevex_inventory.AppDriver.navigationButton;
import static com.eldevex.eldevex_inventory.AppDriver.shown;
import static com.eldevex.eldevex_inventory.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.eldevex.eldevex_inventory.AppDriver;
import com.eldevex.eldevex_inventory.R;
import com.eldevex.eldevex_inventory.ui.home.HomeActivity;
import com.eldevex.eldevex_inventory.ui.home.fragment.CountingDriver;
import com.eldevex.eldevex_inventory.ui.home.fragment.productstate.StandardProductStateView;

import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.InventoryServer;

/**
 * C3 through HomeActivity against the server stand-in: the camera hands one decoded code to the
 * scan view each time the scanner screen arms it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScannerTest {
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
     * Passes the quick-add item from the shadow's options menu straight to the activity's handler,
     * as a menu tap would.
     */
    private static void quickAdd(HomeActivity activity) {
        activity.onOptionsItemSelected(shadowOf(activity).getOptionsMenu().findItem(R.id.add_product_quick_option));
    }

    /**
     * Waits until the standard panel shows the given product name, then returns that panel.
     */
    private static StandardProductStateView panelOf(HomeActivity activity, String name) {
        await(() -> shown(activity, StandardProductStateView.class) != null
                && texts(shown(activity, StandardProductStateView.class)).contains(name));
        return shown(activity, StandardProductStateView.class);
    }

    /**
     * Waits for the processing-error toast and then clears the toast record, so a later failure
     * can't pass on this toast's text.
     */
    private static void failed(HomeActivity activity) {
        await(() -> activity.getString(R.string.error_processing_barcode).equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    @Test
    public void errorsOfflinePanelOnlineSaveAndRepeatsDropped() {
        HomeActivity activity = CountingDriver.counting(server, 0);
        click(activity.findViewById(R.id.product_state_scan));
        await(() -> shown(activity, ScannerView.class) != null);
        ScannerView scanner = shown(activity, ScannerView.class);

        // An unknown short code fails with the processing-error toast and opens no panel.
        decode(activity, "1234");
        failed(activity);

        // Quick add off: the panel opens for the code; saved, it closes and the next code is taken.
        decode(activity, "5900000000015");
        StandardProductStateView panel = panelOf(activity, "Butter 200 g");
        // Saving the default amount closes the panel. Decoding the same code again opens it again,
        // so a save frees the scanner for the next code.
        click(panel.findViewById(R.id.bt_save_amount));
        await(() -> !panel.isShown());
        decode(activity, "5900000000015");
        panelOf(activity, "Butter 200 g");

        // Closed with the panel open and opened again, the scanner takes the next code.
        click(navigationButton(activity.findViewById(R.id.view_scan_toolbar)));
        assertNull(shown(activity, ScannerView.class));
        click(activity.findViewById(R.id.product_state_scan));
        // After the scanner is reopened, the next code is processed, which the error toast shows.
        decode(activity, "1234");
        failed(activity);

        // The panel dismissed, the next code is taken.
        decode(activity, "5901234123457");
        panelOf(activity, "Milk 3.2% 1 l");
        // Back dismisses the panel; idle lets the fragment change finish before the null check.
        activity.onBackPressed();
        AppDriver.idle();
        assertNull(shown(activity, StandardProductStateView.class));

        // Away from the app, the camera takes no code; back in it, it does again.
        AppDriver.controller(activity).pause();
        decode(activity, "5901234123457");
        AppDriver.settle();
        assertNull(shown(activity, StandardProductStateView.class));
        AppDriver.controller(activity).resume();

        // Home while a code's call waits for the database: the call ends with the screen, unreported.
        assertEquals(Collections.emptyList(), AppDriver.homeWhileTheCallWaits(activity, () -> decode(activity, "5900000000015")));

        // Quick add on: the code is counted at once; the same code right after it is dropped.
        quickAdd(activity);
        decode(activity, "5901234123457");
        // lastUpdated becomes non-zero only when the first quick-add count is done, so the second
        // decode comes after it and is the repeat that must be dropped.
        await(() -> scanner.presenterProvider.get().getState().lastUpdated != 0);
        decode(activity, "5901234123457");
        // The milk count reaches 13.0, and after settle it is still 13.0, so the repeated code
        // added nothing. The same scanner view is still shown.
        await(() -> CountingDriver.milk(activity) == 13.0
                && activity.getString(R.string.product_operation_finished_success).equals(ShadowToast.getTextOfLatestToast()));
        AppDriver.settle();
        assertEquals(13.0, CountingDriver.milk(activity), 0);
        assertEquals(shown(activity, ScannerView.class), scanner);
    }
}

/*
 * Drives the counting screen's options menu end to end through HomeActivity. An amount typed into
 * a row is saved to the server. Quick add is switched on and is still on after the screen reloads.
 * Abandoning drops the local draft, and reopening that draft from the drafts list brings back the
 * saved amount. A weighed draft's amounts stay locked until Edit. The server starts once for the
 * class and stops after it, so the single test's steps share its data and must run in the written
 * order.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventoryproductstatelist;

import static com.eldevex.eldevex_inventory.AppDriver.await;
import static com.eldevex.eldevex_inventory.AppDriver.click;
import static com.eldevex.eldevex_inventory.AppDriver.shown;
import static com.eldevex.eldevex_inventory.ui.home.fragment.CountingDriver.row;
import static com.eldevex.eldevex_inventory.ui.home.fragment.CountingDriver.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.Menu;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.eldevex.eldevex_inventory.AppDriver;
import com.eldevex.eldevex_inventory.EldeVexInventoryApplication;
import com.eldevex.eldevex_inventory.R;
import com.eldevex.eldevex_inventory.ui.home.HomeActivity;
import com.eldevex.eldevex_inventory.ui.home.fragment.CountingDriver;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft.InventoryDraftView;
import com.google.android.material.navigation.NavigationView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.InventoryServer;

/**
 * I5 through HomeActivity against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CountingMenuTest {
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
     * Reads the options menu from the Robolectric shadow and passes the item straight to
     * onOptionsItemSelected. It then idles, so the work the choice posts has run before the caller
     * checks anything.
     */
    private static void menu(HomeActivity activity, int item) {
        Menu menu = shadowOf(activity).getOptionsMenu();
        activity.onOptionsItemSelected(menu.findItem(item));
        AppDriver.idle();
    }

    /**
     * Presses the positive button of whatever dialog was shown last, so it belongs right after a
     * menu choice that asks for confirmation.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Positions count the category header rows too, so position 1 is the first product under its
     * header.
     */
    private static EditText amount(HomeActivity activity, int position) {
        return row(shown(activity, InventoryProductStateView.class), R.id.recyclerView, position).findViewById(R.id.item_product_state_amount_editText);
    }

    @Test
    public void saveAbandonQuickAddAndEdit() {
        HomeActivity activity = CountingDriver.counting(server, 0);
        amount(activity, 1).setText("9");
        // Waits until the typed 9 has reached the repository's current cache as the price of
        // P-004, so that Save sends the new value.
        await(() -> EldeVexInventoryApplication.get(activity).getComponent().getInventoryRepository().getCurrentCache().getEntry("P-004").getPrice() == 9.0);

        // Save: the draft goes to the server, and its local copy is no longer marked changed.
        menu(activity, R.id.save);
        confirm();
        await(() -> activity.getString(R.string.draft_saved).equals(ShadowToast.getTextOfLatestToast()));
        // The toast shows only once saving has finished, so the dirty flag can be read directly
        // without waiting.
        assertFalse(EldeVexInventoryApplication.get(activity).getComponent().getInventoryRepository().getCurrentCache().isDirty());

        // Quick add is stored: it is still on when the screen loads again.
        menu(activity, R.id.add_product_quick_option);
        NavigationView navigation = activity.findViewById(R.id.home_drawer_nav_view);
        // Choosing the state entry in the drawer loads the screen again, so the check mark read
        // next comes from the stored setting rather than from the item just toggled.
        navigation.getMenu().performIdentifierAction(R.id.home_drawer_nav_state, 0);
        await(() -> shadowOf(activity).getOptionsMenu().findItem(R.id.add_product_quick_option).isChecked());

        // Abandon: the local copy goes, the drafts open; the server's copy holds the saved amount.
        menu(activity, R.id.abandon);
        confirm();
        // The drafts screen must list two drafts. Row 0 is the one just abandoned, and the server
        // rebuilds it into four rows: two headers and two products.
        await(() -> shown(activity, InventoryDraftView.class) != null && rows(shown(activity, InventoryDraftView.class), R.id.rv_inventory_draft) == 2);
        click(row(shown(activity, InventoryDraftView.class), R.id.rv_inventory_draft, 0));
        await(() -> shown(activity, InventoryProductStateView.class) != null && rows(shown(activity, InventoryProductStateView.class), R.id.recyclerView) == 4);
        assertEquals("9", amount(activity, 1).getText().toString());

        // Edit: amounts of a weighed draft are locked until the menu unlocks them.
        CountingDriver.chooseAgain(activity, 1);
        // The wait also covers the lock. The two rows can appear before the amount field is made
        // unfocusable, so checking the row count alone could pass too early.
        await(() -> shown(activity, InventoryProductStateView.class) != null && rows(shown(activity, InventoryProductStateView.class), R.id.recyclerView) == 2
                && !amount(activity, 1).isFocusable());
        menu(activity, R.id.edit);
        // After Edit the amount field takes touch focus, and in this mode quick add is hidden from
        // the menu.
        assertTrue(amount(activity, 1).isFocusableInTouchMode());
        assertFalse(shadowOf(activity).getOptionsMenu().findItem(R.id.add_product_quick_option).isVisible());
    }
}

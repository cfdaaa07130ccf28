/*
 * Exercises the grouped counting list through HomeActivity. Category header rows sit between
 * product rows. A swipe deletes a state, and the deletion holds when the draft is chosen again. A
 * typed amount updates the stored price, while a non-number stores 0 and shows a message. A long
 * press enters selection mode, whose delete removes the selected states. stored reads entries
 * straight from the repository's current cache, so each step is checked against the data it should
 * change, in one ordered test over server data shared by the class.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventoryproductstatelist;

import static com.eldevex.eldevex_inventory.AppDriver.await;
import static com.eldevex.eldevex_inventory.AppDriver.click;
import static com.eldevex.eldevex_inventory.AppDriver.idle;
import static com.eldevex.eldevex_inventory.AppDriver.shown;
import static com.eldevex.eldevex_inventory.AppDriver.texts;
import static com.eldevex.eldevex_inventory.ui.home.fragment.CountingDriver.row;
import static com.eldevex.eldevex_inventory.ui.home.fragment.CountingDriver.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import com.eldevex.eldevex_inventory.AppDriver;
import com.eldevex.eldevex_inventory.EldeVexInventoryApplication;
import com.eldevex.eldevex_inventory.R;
import com.eldevex.eldevex_inventory.ui.home.HomeActivity;
import com.eldevex.eldevex_inventory.ui.home.fragment.CountingDriver;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.model.DatedRecord;
import model.RawItem;
import server.InventoryServer;

/**
 * I4 through HomeActivity against the server stand-in: draft "Hall A" holds Rye bread (Bakery)
 * and Milk (Dairy).
 */
@RunWith(RobolectricTestRunner.class)
public class CountingScreenTest {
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
     * Returns null once the entry for code has left the current draft, which is how each deletion
     * below is confirmed.
     */
    private static RawItem stored(HomeActivity activity, String code) {
        DatedRecord draft = EldeVexInventoryApplication.get(activity).getComponent().getInventoryRepository().getCurrentCache();
        return draft.getEntry(code);
    }

    @Test
    public void groupedStatesEditSelectDeleteAndSwipe() {
        HomeActivity activity = CountingDriver.counting(server, 0);
        InventoryProductStateView fresh = shown(activity, InventoryProductStateView.class);
        // Four rows: Bakery header, Rye bread, Dairy header, Milk. A header row shows only its
        // title, which texts ends with a newline.
        assertEquals(4, rows(fresh, R.id.recyclerView));
        assertEquals("Bakery\n", texts(row(fresh, R.id.recyclerView, 0)));
        assertTrue(texts(row(fresh, R.id.recyclerView, 1)).contains("Rye bread"));
        assertEquals("Dairy\n", texts(row(fresh, R.id.recyclerView, 2)));

        // A swipe removes one state (what the swipe helper reports for the row); the draft, chosen
        // again from the drafts screen, keeps it removed.
        fresh.getAdapter().onDeleteItem(1);
        // Deleting position 1, Rye bread, also drops the now empty Bakery header, leaving two
        // rows, and removes P-004 from the cache.
        await(() -> rows(fresh, R.id.recyclerView) == 2 && stored(activity, "P-004") == null);
        // Index 0 reopens the first draft from the drafts screen, so the list is rebuilt from
        // stored data rather than kept in the adapter.
        CountingDriver.chooseAgain(activity, 0);
        await(() -> shown(activity, InventoryProductStateView.class) != null && rows(shown(activity, InventoryProductStateView.class), R.id.recyclerView) == 2);
        assertNull(stored(activity, "P-004"));
        // The screen shown after reopening is the one used for the rest of the test.
        InventoryProductStateView screen = shown(activity, InventoryProductStateView.class);

        // A tap focuses the amount; a typed amount is stored, a bad one counts 0 with a message.
        EditText milk = row(screen, R.id.recyclerView, 1).findViewById(R.id.item_product_state_amount_editText);
        // The click goes to the row, not the field. The row itself must pass focus to its amount.
        click(row(screen, R.id.recyclerView, 1));
        assertTrue(milk.hasFocus());
        milk.setText("7");
        // The milk row is P-001, and its counted amount is kept as the entry's price.
        await(() -> stored(activity, "P-001").getPrice() == 7.0);
        milk.setText("x");
        // A value that does not parse stores 0.0, and the wrong-value toast checked next appears.
        await(() -> stored(activity, "P-001").getPrice() == 0.0);
        assertEquals(activity.getString(R.string.global_wrong_value), ShadowToast.getTextOfLatestToast());

        // Long press: selection mode with its bar, drawer locked; back leaves it.
        View bar = activity.findViewById(R.id.deleteProductsView);
        DrawerLayout drawer = activity.findViewById(R.id.home_drawer_layout);
        // A long click shows the delete bar and locks the drawer closed while selection mode
        // lasts.
        row(screen, R.id.recyclerView, 1).performLongClick();
        idle();
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(activity.findViewById(R.id.home_drawer_nav_view)));
        // Back first ends selection mode and hides the bar.
        activity.onBackPressed();
        idle();
        assertEquals(View.GONE, bar.getVisibility());

        // Select all, confirm the delete: the remaining state goes.
        row(screen, R.id.recyclerView, 1).performLongClick();
        idle();
        click(bar.findViewById(R.id.deleteItemsView_selectAll));
        // Only Milk is left, so select all reports one selected product.
        assertTrue(texts(bar).contains(activity.getString(R.string.products_selected, 1)));
        click(bar.findViewById(R.id.deleteButton));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the delete empties the list, hides the bar and removes P-001 from the cache.
        await(() -> rows(screen, R.id.recyclerView) == 0);
        assertEquals(View.GONE, bar.getVisibility());
        assertNull(stored(activity, "P-001"));
    }
}

/*
 * Tests the draft picker opened from the counting screen's options menu. It moves the product
 * states of the first draft to the second, then checks that the repository's selected draft id
 * becomes 2 and that the counting screen shows the moved products. It also checks that confirming
 * without a chosen row only shows a toast, that tapping the parent layout closes the picker, and
 * that the second draft still holds the moved states when chosen again.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft.draftpicker;

import static com.eldevex.eldevex_inventory.AppDriver.await;
import static com.eldevex.eldevex_inventory.AppDriver.click;
import static com.eldevex.eldevex_inventory.AppDriver.shown;
import static com.eldevex.eldevex_inventory.AppDriver.texts;
import static com.eldevex.eldevex_inventory.ui.home.fragment.CountingDriver.row;
import static com.eldevex.eldevex_inventory.ui.home.fragment.CountingDriver.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;

import com.eldevex.eldevex_inventory.AppDriver;
import com.eldevex.eldevex_inventory.EldeVexInventoryApplication;
import com.eldevex.eldevex_inventory.R;
import com.eldevex.eldevex_inventory.ui.home.HomeActivity;
import com.eldevex.eldevex_inventory.ui.home.fragment.CountingDriver;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventoryproductstatelist.InventoryProductStateView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.InventoryServer;

/**
 * I3 through HomeActivity against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DraftPickerTest {
    private static InventoryServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static InventoryDraftTransitionView openPicker(HomeActivity activity) {
        // The Robolectric shadow exposes the activity's options menu; the scan item is routed
        // through onOptionsItemSelected as a tap would be.
        Menu menu = shadowOf(activity).getOptionsMenu();
        activity.onOptionsItemSelected(menu.findItem(R.id.scan));
        await(() -> shown(activity, InventoryDraftTransitionView.class) != null
                && rows(shown(activity, InventoryDraftTransitionView.class), R.id.start_document_draft_list_recycler_view) == 2);
        return shown(activity, InventoryDraftTransitionView.class);
    }

    @Test
    public void chosenDraftTakesTheProductStatesAndBecomesCurrent() {
        HomeActivity activity = CountingDriver.counting(server, 0);
        InventoryProductStateView counting = shown(activity, InventoryProductStateView.class);

        InventoryDraftTransitionView picker = openPicker(activity);
        // Row 1 is the second draft; it is chosen first, then confirmed with the select button.
        click(row(picker, R.id.start_document_draft_list_recycler_view, 1));
        click(picker.findViewById(R.id.start_document_select_button));
        await(() -> shown(activity, InventoryDraftTransitionView.class) == null
                && EldeVexInventoryApplication.get(activity).getComponent().getInventoryRepository().getSelectedDraftId() == 2);
        // Uses the counting view from before the picker, which is expected to update in place.
        await(() -> texts(counting).contains("Milk 3.2% 1 l") && texts(counting).contains("Rye bread"));
        // Gouda cheese is not among the moved states, so it must be gone from the screen.
        assertFalse(texts(counting).contains("Gouda cheese"));
        // Opening the picker is no quick-add switch.
        assertFalse(shadowOf(activity).getOptionsMenu().findItem(R.id.add_product_quick_option).isChecked());

        picker = openPicker(activity);
        // With no row chosen, confirming only shows the toast text from eldevex_no_active_session.
        click(picker.findViewById(R.id.start_document_select_button));
        assertEquals(activity.getString(R.string.eldevex_no_active_session), ShadowToast.getTextOfLatestToast());
        // Tapping the picker's parent layout closes it without any choice.
        click(picker.findViewById(R.id.start_document_parent_layout));
        assertNull(shown(activity, InventoryDraftTransitionView.class));

        // Chosen again from the drafts screen, the draft keeps the moved states.
        CountingDriver.chooseAgain(activity, 1);
        await(() -> shown(activity, InventoryProductStateView.class) != null
                && texts(shown(activity, InventoryProductStateView.class)).contains("Rye bread"));
        assertFalse(texts(shown(activity, InventoryProductStateView.class)).contains("Gouda cheese"));
    }
}

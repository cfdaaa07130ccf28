/*
 * Tests product search. Typed text lists the server's matching products or shows the no-data text,
 * and a chosen row opens that product. In quick-add mode, reached through an unknown scanned code
 * and Search, choosing a product asks whether to attach the code. Finally, search is chosen again
 * while a product is shown, and back returns to the search. type waits for a full answer, and
 * awaitDialog waits for a dialog other than the one given, so steps can run one after another
 * without timing guesses.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productsearch;

import static com.eldevex.eldevex_inventory.AppDriver.await;
import static com.eldevex.eldevex_inventory.AppDriver.click;
import static com.eldevex.eldevex_inventory.AppDriver.shown;
import static com.eldevex.eldevex_inventory.AppDriver.texts;
import static com.eldevex.eldevex_inventory.ui.home.fragment.CountingDriver.list;
import static com.eldevex.eldevex_inventory.ui.home.fragment.CountingDriver.row;
import static com.eldevex.eldevex_inventory.ui.home.fragment.CountingDriver.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevex.eldevex_inventory.AppDriver;
import com.eldevex.eldevex_inventory.R;
import com.eldevex.eldevex_inventory.ui.home.HomeActivity;
import com.eldevex.eldevex_inventory.ui.home.fragment.product.ProductsDriver;
import com.eldevex.eldevex_inventory.ui.home.fragment.productdetail.ProductDetailView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.InventoryServer;

/**
 * P2: the search lists the server's products for the typed text or says there are none; a chosen
 * product opens; in quick-add mode the pending code is attached to the chosen product after a
 * confirm.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductSearchTest {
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
     * Sets the query without submitting it, because the false argument means the search reacts to
     * the text alone.
     */
    private static ProductSearchView type(HomeActivity activity, String text, int expectedRows) {
        ProductSearchView search = shown(activity, ProductSearchView.class);
        ((SearchView) search.findViewById(R.id.search_view)).setQuery(text, false);
        // For 0 rows the no-data text must be visible and the first-row check is skipped.
        // Otherwise the first row, lowercased, must contain text, so text is expected in
        // lowercase. The progress view must be gone in both cases.
        int noData = expectedRows == 0 ? View.VISIBLE : View.GONE;
        // The rows of an earlier search stay until this one is answered.
        await(() -> rows(search, R.id.recycler_view) == expectedRows
                && (expectedRows == 0 || firstRow(search).toLowerCase().contains(text))
                && search.findViewById(R.id.no_data_text_view).getVisibility() == noData
                && search.findViewById(R.id.progress_view).getVisibility() == View.GONE);
        return search;
    }

    private static String firstRow(ProductSearchView search) {
        // A first row not yet laid out gives an empty string, so the wait keeps polling instead of
        // failing.
        RecyclerView.ViewHolder holder = list(search, R.id.recycler_view).findViewHolderForAdapterPosition(0);
        return holder == null ? "" : texts(holder.itemView);
    }

    /**
     * Compares by identity, so a dialog still showing from earlier is not taken for the new one.
     */
    private static AlertDialog awaitDialog(Dialog previous) {
        await(() -> ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** From the products screen: an unknown code, Search, and bread chosen in quick-add mode. */
    private static AlertDialog quickAdd(HomeActivity activity, Dialog previous) {
        // Two backs leave the shown product and the search, so the scan is handled by the products
        // screen.
        activity.onBackPressed();
        activity.onBackPressed();
        AppDriver.idle();
        AppDriver.scan(activity, "4006381333931");
        AlertDialog notFound = awaitDialog(previous);
        notFound.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> shown(activity, ProductSearchView.class) != null);
        // "bread" must give exactly one row, and that row is chosen in quick-add mode.
        click(row(type(activity, "bread", 1), R.id.recycler_view, 0));
        // The attach question must be a different dialog from the not-found one.
        return awaitDialog(notFound);
    }

    @Test
    public void searchListsProductsAndQuickAddAttachesTheCode() {
        HomeActivity activity = ProductsDriver.products(server);
        // The search entry is clicked through the activity shadow's menu.
        shadowOf(activity).clickMenuItem(R.id.action_search);
        await(() -> shown(activity, ProductSearchView.class) != null);

        // The empty query first checks the no-data state. "butter" must then replace it with one
        // row.
        type(activity, "nothing like it", 0);
        ProductSearchView search = type(activity, "butter", 1);
        click(row(search, R.id.recycler_view, 0));
        await(() -> shown(activity, ProductDetailView.class) != null
                && texts(shown(activity, ProductDetailView.class)).contains("Butter 200 g"));

        // Quick add: "No" opens the chosen product without the code, "Yes" attaches it.
        AlertDialog confirm = quickAdd(activity, null);
        // The previous dialog is null because no dialog has been shown yet in this test.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        await(() -> shown(activity, ProductDetailView.class) != null
                && texts(shown(activity, ProductDetailView.class)).contains("Rye bread"));
        assertFalse(texts(shown(activity, ProductDetailView.class)).contains("4006381333931"));
        // confirm is passed as previous, so the new not-found dialog is not confused with it.
        quickAdd(activity, confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> shown(activity, ProductDetailView.class) != null
                && texts(shown(activity, ProductDetailView.class)).contains("Rye bread"));
        // The code shows up after the product itself, so it gets its own wait.
        await(() -> texts(shown(activity, ProductDetailView.class)).contains("4006381333931"));
        assertEquals(activity.getString(R.string.quick_add_done), ShadowToast.getTextOfLatestToast());

        // Search asked for again while the product is shown over it: back then shows the search.
        shadowOf(activity).clickMenuItem(R.id.action_search);
        // Back from the product must show the search asked for over it, not the products screen.
        activity.onBackPressed();
        AppDriver.idle();
        assertNull(shown(activity, ProductDetailView.class));
        assertNotNull(shown(activity, ProductSearchView.class));
    }
}

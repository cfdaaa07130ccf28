/*
 * Covers a scan of a code no product holds on the products screen. A question titled with the code
 * appears. Cancel closes it without opening the search. A second scan's Search opens the product
 * search with the code as the toolbar title. notFound is given the dialog seen before, so the one
 * left over from the first scan is not mistaken for the new one.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.product;

import static com.eldevex.eldevex_inventory.AppDriver.await;
import static com.eldevex.eldevex_inventory.AppDriver.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.eldevex.eldevex_inventory.AppDriver;
import com.eldevex.eldevex_inventory.R;
import com.eldevex.eldevex_inventory.ui.home.HomeActivity;
import com.eldevex.eldevex_inventory.ui.home.fragment.productsearch.ProductSearchView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.InventoryServer;

/**
 * P1: a code no product holds asks whether to search a product for it; Cancel closes the question,
 * Search opens the search in quick-add mode with the code.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductScreenTest {
    private static InventoryServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    static AlertDialog notFound(HomeActivity activity, String code, Dialog previous) {
        AppDriver.scan(activity, code);
        // The new dialog is told apart from previous by identity; pass null when no dialog has
        // been shown yet.
        await(() -> ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void unknownCodeLeadsToTheSearchInQuickAddMode() {
        HomeActivity activity = ProductsDriver.products(server);
        AlertDialog question = notFound(activity, "4006381333931", null);
        // The title comes from the resource format filled in with the scanned code.
        assertEquals(activity.getString(R.string.product_barcode_not_found_title_barcode_holder, "4006381333931"),
                ((TextView) question.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppDriver.idle();
        assertFalse(question.isShowing());
        // Cancel must not open the search screen.
        assertNull(shown(activity, ProductSearchView.class));

        AlertDialog again = notFound(activity, "4006381333931", question);
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> shown(activity, ProductSearchView.class) != null);
        Toolbar toolbar = shown(activity, ProductSearchView.class).findViewById(R.id.toolbar);
        // The title is set after the screen appears, so it is awaited. contentEquals compares it
        // because getTitle returns a CharSequence.
        await(() -> "4006381333931".contentEquals(toolbar.getTitle()));
    }
}

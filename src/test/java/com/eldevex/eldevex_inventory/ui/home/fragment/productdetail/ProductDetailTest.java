/*
 * Walks through butter's product details. The fields show its stored values and the image loads. A
 * barcode typed into the add field joins the list, and a row swiped away leaves it. The price and
 * description are then edited, saved after a confirmation and loaded again from the server to
 * prove every change was kept. swipe feeds raw touch events to the list, so the list's own swipe
 * handling removes the row.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productdetail;

import static com.eldevex.eldevex_inventory.AppDriver.await;
import static com.eldevex.eldevex_inventory.AppDriver.click;
import static com.eldevex.eldevex_inventory.AppDriver.shown;
import static com.eldevex.eldevex_inventory.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevex.eldevex_inventory.AppDriver;
import com.eldevex.eldevex_inventory.R;
import com.eldevex.eldevex_inventory.ui.home.HomeActivity;
import com.eldevex.eldevex_inventory.ui.home.fragment.product.ProductsDriver;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.InventoryServer;

/**
 * P3: the details of a product; a barcode added and one swiped away, then the edited product saved
 * to the server and loaded again.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {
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
     * Also reads EditText fields such as price, because EditText extends TextView.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** A finger drags the row to the right across the list. */
    private static void swipe(RecyclerView list, View row) {
        // Every event shares this down time. Event times grow with x, so the drag spans up to one
        // second.
        long down = SystemClock.uptimeMillis();
        float y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, y, 0));
        // Moves start at x 30 and step by 20 until the list width. For a width of 100 they fall at
        // 30, 50, 70 and 90.
        for (int x = 30; x <= list.getWidth(); x += 20) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + x, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // The finger lifts at the right edge of the list.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 1000, MotionEvent.ACTION_UP, list.getWidth(), y, 0));
        // Advancing one second lets the swipe animation finish and its removal callback run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void detailsShowAndSaveTheEditedProduct() {
        HomeActivity activity = ProductsDriver.products(server);
        AppDriver.scan(activity, "5900000000015");
        await(() -> shown(activity, ProductDetailView.class) != null
                && texts(shown(activity, ProductDetailView.class)).contains("Butter 200 g"));
        ProductDetailView details = shown(activity, ProductDetailView.class);
        assertEquals("VAT 5%", text(details, R.id.tax));
        assertEquals(activity.getString(R.string.measure_type_item), text(details, R.id.measureType));
        assertEquals("Dairy", text(details, R.id.category));
        assertEquals("7.99", text(details, R.id.price));
        assertEquals("0.2", text(details, R.id.weight));
        assertEquals("82% fat", text(details, R.id.description));
        String all = texts(details);
        // texts joins view texts with newlines, so this checks three texts that appear one after
        // another in this order.
        assertTrue(all, all.contains("5900000000022\n20\n4.1kg"));
        // Picasso hands its results over in batches 200 ms apart.
        await(() -> {
            // Each poll moves the main looper clock forward, because idling alone does not advance
            // time and no batch would be delivered.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return details.findViewById(R.id.image).getVisibility() == View.VISIBLE;
        });

        click(details.findViewById(R.id.addBarcodeFab));
        EditText code = details.findViewById(R.id.edittext_barcode);
        code.setText("4006381333931");
        // Enter submits the code typed into the field.
        code.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        await(() -> activity.getString(R.string.error).equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView barcodes = details.findViewById(R.id.barcodes);
        // Three barcodes: butter's two plus the one just typed.
        await(() -> barcodes.getAdapter().getItemCount() == 3);
        // The row is found by its text rather than its position; the loop keeps the last match.
        View butterCode = null;
        for (int i = 0; i < barcodes.getChildCount(); i++) {
            if (texts(barcodes.getChildAt(i)).contains("042100005264")) {
                butterCode = barcodes.getChildAt(i);
            }
        }
        swipe(barcodes, butterCode);
        await(() -> barcodes.getAdapter().getItemCount() == 2);
        assertEquals(activity.getString(R.string.progress_bar), ShadowToast.getTextOfLatestToast());

        ((EditText) details.findViewById(R.id.price)).setText("8,49");
        ((EditText) details.findViewById(R.id.description)).setText("82% fat, salted");
        ((Toolbar) details.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.done, 0);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // This toast marks the end of the save, after which the details load again.
        await(() -> activity.getString(R.string.scan_barcode).equals(ShadowToast.getTextOfLatestToast()));

        // Loaded again from the server.
        await(() -> "8.49".equals(text(details, R.id.price)));
        // The price was typed as "8,49" and comes back as "8.49", so the comma is taken as the
        // decimal separator. The weight was not touched and keeps its value.
        assertEquals("82% fat, salted", text(details, R.id.description));
        assertEquals("0.2", text(details, R.id.weight));
        all = texts(details);
        // The added barcode and the swiped one were both saved to the server, not just changed on
        // screen.
        assertTrue(all, all.contains("4006381333931"));
        assertFalse(all, all.contains("042100005264"));
    }
}

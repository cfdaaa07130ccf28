/*
 * Drives HomeActivity under Robolectric against one InventoryServer shared by the class, and opens
 * the product-state panel by searching the barcode list and choosing the only row left. The
 * standard-mode test counts in the draft that CountingDriver.counting opens at index 0. It steps
 * the amount with the add and subtract buttons, rejects an empty amount and saves a valid one. The
 * scale-mode test counts in the draft at index 1 with a connected BluetoothScale whose weighings
 * fill the amount field. Almost every check waits with await, because the panel, the lists and the
 * toasts update asynchronously.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productstate;

import static com.eldevex.eldevex_inventory.AppDriver.await;
import static com.eldevex.eldevex_inventory.AppDriver.click;
import static com.eldevex.eldevex_inventory.AppDriver.settings;
import static com.eldevex.eldevex_inventory.AppDriver.shown;
import static com.eldevex.eldevex_inventory.AppDriver.texts;
import static com.eldevex.eldevex_inventory.ui.home.fragment.CountingDriver.row;
import static com.eldevex.eldevex_inventory.ui.home.fragment.CountingDriver.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.location.LocationManager;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.eldevex.eldevex_inventory.AppDriver;
import com.eldevex.eldevex_inventory.R;
import com.eldevex.eldevex_inventory.ui.home.HomeActivity;
import com.eldevex.eldevex_inventory.ui.home.fragment.CountingDriver;
import com.eldevex.eldevex_inventory.ui.home.fragment.barcodelist.BarcodeListView;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventoryproductstatelist.InventoryProductStateView;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import device.BluetoothScale;
import scale.BluetoothDeviceInfo;
import server.InventoryServer;

/**
 * I7 through HomeActivity against the server stand-in, the panel opened from the barcode list:
 * standard mode in draft "Hall A", scale mode in draft "Deli counter" with the scale stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductStatePanelTest {
    /**
     * Started once before all tests and stopped once after them; each test launches its own
     * activity against it.
     */
    private static InventoryServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Opens the barcode list, searches the barcode and chooses its row. */
    private static BarcodeListView panelFor(HomeActivity activity, String barcode) {
        click(activity.findViewById(R.id.inventory_barcode_list_button));
        // The list must first show all five barcodes of the draft, so the later wait for exactly
        // one row means the search filter has run, not that loading stopped early.
        await(() -> shown(activity, BarcodeListView.class) != null && rows(shown(activity, BarcodeListView.class), R.id.barcode_list_rv) == 5);
        BarcodeListView list = shown(activity, BarcodeListView.class);
        ((SearchView) list.findViewById(R.id.search_view)).setQuery(barcode, false);
        await(() -> rows(list, R.id.barcode_list_rv) == 1);
        // Choosing the single filtered row opens the panel for that barcode. The list is returned
        // so a caller can check that its container is hidden after a save.
        click(row(list, R.id.barcode_list_rv, 0));
        return list;
    }

    @Test
    public void standardAmountStepsValidationAndSave() {
        HomeActivity activity = CountingDriver.counting(server, 0);
        BarcodeListView list = panelFor(activity, "5900000000015");
        // Waiting for the product name, not only for the view, makes sure the panel is bound to
        // the chosen barcode.
        await(() -> shown(activity, StandardProductStateView.class) != null && texts(shown(activity, StandardProductStateView.class)).contains("Butter 200 g"));
        StandardProductStateView panel = shown(activity, StandardProductStateView.class);
        EditText amount = panel.findViewById(R.id.et_new_amount);
        // The amount starts at 1. Two additions and one subtraction give 1 + 1 + 1 - 1 = 2.
        assertEquals("1", amount.getText().toString());
        click(panel.findViewById(R.id.add_button));
        click(panel.findViewById(R.id.add_button));
        click(panel.findViewById(R.id.sub_button));
        assertEquals("2", amount.getText().toString());

        // An empty amount fails validation: the toast shows its error text and the panel stays
        // open.
        amount.setText("");
        click(panel.findViewById(R.id.bt_save_amount));
        assertEquals("Podaj poprawn\u0105 liczb\u0119", ShadowToast.getTextOfLatestToast());
        assertTrue(panel.isShown());

        amount.setText("4");
        click(panel.findViewById(R.id.bt_save_amount));
        // A valid amount is saved and closes both the panel and the barcode list. The counting
        // list of the draft then still has five rows and shows the product.
        await(() -> activity.getString(R.string.product_state_saved).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(list.findViewById(R.id.barcode_list_container).isShown());
        InventoryProductStateView counting = shown(activity, InventoryProductStateView.class);
        await(() -> rows(counting, R.id.recyclerView) == 5 && texts(counting).contains("Butter 200 g"));
    }

    @Test
    public void scaleWeightFillsTheAmountOrShowsTheLimit() {
        Application app = RuntimeEnvironment.getApplication();
        // Grants both location permissions, enables the Bluetooth adapter and turns on the GPS
        // provider through the application's shadows, so the scale connection can start.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The device exists before the activity launches, so it is there when the app connects to
        // the stored scale.
        BluetoothScale scale = new BluetoothScale(app, "C8:FD:19:00:00:01", "Doctor Fit");
        // The scale is stored in settings before launch, so the activity connects to it by itself;
        // the test then waits for isConnected before opening the panel.
        settings().setScale(new BluetoothDeviceInfo("C8:FD:19:00:00:01", "Doctor Fit"));

        // Draft index 1 counts in scale mode, so choosing a barcode opens ScaleProductStateView
        // instead of the standard panel.
        HomeActivity activity = CountingDriver.counting(server, 1);
        await(scale::isConnected);
        panelFor(activity, "5900000000039");
        await(() -> shown(activity, ScaleProductStateView.class) != null && texts(shown(activity, ScaleProductStateView.class)).contains("Gouda cheese"));
        ScaleProductStateView panel = shown(activity, ScaleProductStateView.class);
        EditText amount = panel.findViewById(R.id.et_new_amount);
        TextInputLayout field = panel.findViewById(R.id.new_amount_layout);

        scale.sendDoctorFit(1.25);
        // A weighing of 1.25 is written into the amount field, and in scale mode that field is not
        // focusable, so typing can't override the weight.
        await(() -> "1.25".equals(amount.getText().toString()));
        assertFalse(amount.isFocusable());
        scale.sendDoctorFit(-0.5);
        // A negative weighing sets an error on the input layout. The wait is for any error, and
        // only then is its text compared with the limit message.
        await(() -> field.getError() != null);
        assertEquals(activity.getString(R.string.amount_limit_error), field.getError().toString());

        ((Toolbar) panel.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_edit, 0);
        AppDriver.idle();
        assertTrue(amount.isFocusableInTouchMode());
        // With editing on, a valid weighing of 0.75 still fills the field and clears the earlier
        // limit error.
        scale.sendDoctorFit(0.75);
        await(() -> "0.75".equals(amount.getText().toString()) && field.getError() == null);
    }
}

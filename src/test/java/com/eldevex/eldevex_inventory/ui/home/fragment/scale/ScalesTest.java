/*
 * Checks scale discovery and weighing delivery through HomeActivity with a BluetoothScale device
 * that can advertise, accept a connection, send readings and disconnect. Before each test,
 * bluetoothOn enables the adapter, grants location permissions, turns on the GPS provider and
 * builds a fresh device; the server is started once for the class. The first test logs in, opens
 * the scales screen from the drawer, scans, chooses the found scale and then checks the scan with
 * Bluetooth off and with permissions denied. The second test stores the scale in settings before
 * launch and follows its readings into the scale-mode product panel.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.scale;

import static com.eldevex.eldevex_inventory.AppDriver.await;
import static com.eldevex.eldevex_inventory.AppDriver.click;
import static com.eldevex.eldevex_inventory.AppDriver.launch;
import static com.eldevex.eldevex_inventory.AppDriver.settings;
import static com.eldevex.eldevex_inventory.AppDriver.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eldevex.eldevex_inventory.AppDriver;
import com.eldevex.eldevex_inventory.R;
import com.eldevex.eldevex_inventory.ui.common.view.ConnectionIndicatorImageView;
import com.eldevex.eldevex_inventory.ui.home.HomeActivity;
import com.eldevex.eldevex_inventory.ui.home.fragment.CountingDriver;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventorylist.InventoryListView;
import com.eldevex.eldevex_inventory.ui.home.fragment.productstate.ScaleProductStateView;

import com.google.android.material.navigation.NavigationView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;

import device.BluetoothScale;
import scale.BluetoothDeviceInfo;
import server.InventoryServer;

/**
 * B1 and B2 with the scale stand-in: Bluetooth on, location granted and on, as on a phone.
 */
@RunWith(RobolectricTestRunner.class)
public class ScalesTest {
    /**
     * One address for both the device and the stored settings, so the app's stored scale matches
     * the one that advertises.
     */
    private static final String ADDRESS = "C8:FD:19:00:00:01";
    private static InventoryServer server;
    /**
     * Replaced before every test, so no connection or advertisement carries over between tests.
     */
    private BluetoothScale scale;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void bluetoothOn() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        scale = new BluetoothScale(app, ADDRESS, "Doctor Fit");
    }

    /**
     * useServer is called before launch so the login goes to this class's server. After the
     * inventory list appears, the drawer item opens the scales screen.
     */
    private static ScalesView scalesScreen() {
        AppDriver.useServer(server.getUrl());
        HomeActivity activity = launch().get();
        ((EditText) activity.findViewById(R.id.login_login_edit_text)).setText("jan");
        ((EditText) activity.findViewById(R.id.login_password_edit_text)).setText("jan123");
        click(activity.findViewById(R.id.login_submit_button));
        await(() -> shown(activity, InventoryListView.class) != null);
        ((NavigationView) activity.findViewById(R.id.home_drawer_nav_view)).getMenu().performIdentifierAction(R.id.home_drawer_scales, 0);
        await(() -> shown(activity, ScalesView.class) != null);
        return shown(activity, ScalesView.class);
    }

    @Test
    public void scanListsEachScaleOnceAndChoosingOneStoresAndConnectsIt() {
        ScalesView screen = scalesScreen();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        Button scan = screen.findViewById(R.id.scan_button);

        // The same device advertises twice, and the wait for exactly one item checks that it is
        // listed once.
        scale.advertise();
        scale.advertise();
        click(scan);
        // Also waits for the view holder at position 0, because that row is read and clicked
        // further on.
        await(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        // While the scan runs, the progress bar is visible and the button offers to stop.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(screen.getContext().getString(R.string.scales_stop), scan.getText().toString());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Doctor Fit", ((TextView) row.findViewById(R.id.name_text_view)).getText().toString());
        assertEquals(ADDRESS, ((TextView) row.findViewById(R.id.mac_address_text_view)).getText().toString());

        // A second click stops the scan: the found row stays, the progress bar is gone and the
        // button reads scan again.
        click(scan);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(screen.getContext().getString(R.string.scales_scan), scan.getText().toString());

        // Choosing the row stores its address in settings and connects the device. The row's
        // background then changes to the selected-scale color.
        click(row);
        await(() -> scale.isConnected() && settings().getScale() != null && ADDRESS.equals(settings().getScale().getAddress()));
        await(() -> ((ColorDrawable) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout).getBackground()).getColor()
                == screen.getContext().getColor(R.color.scale_selected_background));

        // Bluetooth switched off: the scan fails with the library's reason, shown to the user.
        shadowOf(((BluetoothManager) screen.getContext().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(false);
        click(scan);
        await(() -> screen.getContext().getString(R.string.bluetooth_disabled).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.findViewById(R.id.progress_bar).getVisibility() == View.GONE);

        // Without the location permission the scan asks for it.
        shadowOf(((BluetoothManager) screen.getContext().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        // Bluetooth is back on but both location permissions are denied, so the scan must request
        // permissions, and the request must include fine location.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        click(scan);
        await(() -> shadowOf((HomeActivity) screen.getContext()).getLastRequestedPermission() != null);
        assertTrue(Arrays.asList(shadowOf((HomeActivity) screen.getContext()).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.ACCESS_FINE_LOCATION));
    }

    @Test
    public void weighingsOfTheChosenScaleReachTheScaleModePanel() throws Exception {
        // Stored before launch so the activity connects to this scale without the scales screen.
        settings().setScale(new BluetoothDeviceInfo(ADDRESS, "Doctor Fit"));
        HomeActivity activity = CountingDriver.counting(server, 1);
        await(scale::isConnected);
        // Scanning a barcode while counting in draft 1 opens the scale-mode panel.
        AppDriver.scan(activity, "5901234123457");
        await(() -> shown(activity, ScaleProductStateView.class) != null);
        ScaleProductStateView panel = shown(activity, ScaleProductStateView.class);
        ConnectionIndicatorImageView indicator = panel.findViewById(R.id.scale_connection_image_view);
        // Readings are sent only after the panel's indicator reports a connection, so none arrive
        // before the panel listens.
        await(() -> connected(indicator));

        // Both reading formats the device can send reach the gross-weight line through the
        // gross_weight string: first 1.25, then 2.5.
        scale.sendDoctorFit(1.25);
        await(() -> grossWeight(panel).equals(activity.getString(R.string.gross_weight, "1.25")));
        scale.sendElectronicScale(2.5);
        await(() -> grossWeight(panel).equals(activity.getString(R.string.gross_weight, "2.5")));

        // Dropping the connection from the device side must turn the indicator back to
        // disconnected.
        scale.disconnect();
        await(() -> !connected(indicator));
    }

    private static String grossWeight(View panel) {
        return ((TextView) panel.findViewById(R.id.gross_weight_view)).getText().toString();
    }

    /**
     * Reads the indicator's private connected field by reflection. A missing or unreadable field
     * becomes an AssertionError, so it fails the test instead of passing it.
     */
    private static boolean connected(ConnectionIndicatorImageView indicator) {
        try {
            Field field = ConnectionIndicatorImageView.class.getDeclaredField("connected");
            field.setAccessible(true);
            return field.getBoolean(indicator);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

}

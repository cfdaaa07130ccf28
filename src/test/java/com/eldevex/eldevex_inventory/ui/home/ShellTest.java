/*
 * Checks HomeActivity's shell: the first start with no session, the routing of hardware scanner
 * keys, and screen, dialog, back and recreate handling after a login. Only the last test starts a
 * local InventoryServer, which it stops at its end. The scanner test subscribes to the navigator's
 * text stream to see which key sequences reach the screens rather than a focused field.
 */
package com.eldevex.eldevex_inventory.ui.home;

import static com.eldevex.eldevex_inventory.AppDriver.launch;
import static com.eldevex.eldevex_inventory.AppDriver.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.drawerlayout.widget.DrawerLayout;

import com.eldevex.eldevex_inventory.AppDriver;
import com.eldevex.eldevex_inventory.EldeVexInventoryApplication;
import com.eldevex.eldevex_inventory.R;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventorylist.InventoryListView;
import com.eldevex.eldevex_inventory.ui.home.fragment.product.ProductView;
import com.eldevex.eldevex_inventory.ui.home.fragment.productsearch.ProductSearchView;
import com.eldevex.eldevex_inventory.ui.login.LoginView;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.InventoryServer;

/**
 * S1, S2 and S4 through HomeActivity (S2 with the server stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    @Test
    public void firstStartShowsTheLockedLoginScreen() {
        HomeActivity activity = launch().get();
        // The application's component is built by the time the activity is up.
        assertNotNull(EldeVexInventoryApplication.from(activity).getAppComponent());
        assertNotNull(shown(activity, LoginView.class));
        DrawerLayout drawer = activity.findViewById(R.id.home_drawer_layout);
        // The drawer stays locked closed while the login screen shows.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(activity.findViewById(R.id.home_drawer_nav_view)));

        // The login screen is a root view: back leaves the app.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scannerKeysReachTheScreensAndTapsHideTheKeyboard() {
        ActivityController<HomeActivity> controller = launch();
        HomeActivity activity = controller.get();
        List<String> codes = new ArrayList<>();
        // Collects every code the navigator publishes, to compare it with what the focused field
        // received.
        EldeVexInventoryApplication.from(activity).getAppComponent().getNavigator().textStream().subscribe(codes::add);

        EditText login = activity.findViewById(R.id.login_login_edit_text);
        login.requestFocus();
        // What the window reports as its focus on a device.
        shadowOf(activity).setCurrentFocus(login);
        AppDriver.type(activity, KeyEvent.KEYCODE_1);
        // While the field has focus, the key press goes into the field.
        assertEquals("1", login.getText().toString());

        // A tap outside the focused field takes the focus away.
        long now = SystemClock.uptimeMillis();
        // A touch at (1, 1), outside the field.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertFalse(login.hasFocus());

        // With nothing focused, digits followed by Enter form one code: 5, 9 and 0, then Enter,
        // give "590" in the stream, while the field keeps its "1".
        for (int key : new int[]{KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_ENTER}) {
            AppDriver.type(activity, key);
        }
        // Runs the queued main-looper work before the collected codes are read.
        AppDriver.idle();
        assertEquals("[590]", codes.toString());
        assertEquals("1", login.getText().toString());
    }

    @Test
    public void screensDialogsBackMenuAndRestore() throws Exception {
        InventoryServer server = AppDriver.startServer();
        AppDriver.useServer(server.getUrl());
        ActivityController<HomeActivity> controller = launch();
        HomeActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.login_login_edit_text)).setText("jan");
        ((EditText) activity.findViewById(R.id.login_password_edit_text)).setText("jan123");
        AppDriver.click(activity.findViewById(R.id.login_submit_button));
        AppDriver.await(() -> shown(activity, InventoryListView.class) != null);

        NavigationView navigation = activity.findViewById(R.id.home_drawer_nav_view);
        // Opens the products screen through the drawer menu, as DrawerTest's select does.
        navigation.getMenu().performIdentifierAction(R.id.home_drawer_products, 0);
        AppDriver.idle();
        assertNotNull(shown(activity, ProductView.class));
        // The action bar title follows the shown screen.
        assertEquals(activity.getString(R.string.products_title), activity.getSupportActionBar().getTitle().toString());

        // The screen's options menu opens the search dialog over it; back closes the dialog only.
        shadowOf(activity).clickMenuItem(R.id.action_search);
        AppDriver.await(() -> shown(activity, ProductSearchView.class) != null);
        activity.onBackPressed();
        AppDriver.idle();
        assertNull(shown(activity, ProductSearchView.class));
        assertNotNull(shown(activity, ProductView.class));
        // Back closed only the dialog; the activity keeps running.
        assertFalse(activity.isFinishing());

        // A recreated activity shows the screen and its dialogs again.
        shadowOf(activity).clickMenuItem(R.id.action_search);
        AppDriver.await(() -> shown(activity, ProductSearchView.class) != null);
        // recreate destroys and rebuilds the activity, and get returns the new instance, so later
        // checks use recreated.
        HomeActivity recreated = controller.recreate().get();
        AppDriver.idle();
        // Both the screen and the dialog that was open come back on the new activity.
        assertNotNull(shown(recreated, ProductView.class));
        assertNotNull(shown(recreated, ProductSearchView.class));
        server.stop();
    }

}

/*
 * Checks HomeActivity's navigation drawer after a login against a local InventoryServer started
 * once for the class. Each test points the app at the server, logs in through the login screen,
 * and waits for the inventory list. The first test checks the drawer header, the hidden items,
 * that every item opens its view, and that choosing another organization clears it from the
 * session and locks the drawer. The second checks that the logout item returns to the login screen
 * with no stored account.
 */
package com.eldevex.eldevex_inventory.ui.home;

import static com.eldevex.eldevex_inventory.AppDriver.await;
import static com.eldevex.eldevex_inventory.AppDriver.click;
import static com.eldevex.eldevex_inventory.AppDriver.launch;
import static com.eldevex.eldevex_inventory.AppDriver.settings;
import static com.eldevex.eldevex_inventory.AppDriver.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.eldevex.eldevex_inventory.AppDriver;
import com.eldevex.eldevex_inventory.R;
import com.eldevex.eldevex_inventory.ui.home.fragment.activity.ActivityView;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft.InventoryDraftView;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventorylist.InventoryListView;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventoryproductstatelist.InventoryProductStateView;
import com.eldevex.eldevex_inventory.ui.home.fragment.product.ProductView;
import com.eldevex.eldevex_inventory.ui.home.fragment.scale.ScalesView;
import com.eldevex.eldevex_inventory.ui.home.fragment.setting.SettingView;
import com.eldevex.eldevex_inventory.ui.login.LoginView;
import com.eldevex.eldevex_inventory.ui.organizations.OrganizationListView;

import com.google.android.material.navigation.NavigationView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.InventoryServer;

/**
 * S3: the drawer of the organization's screens, after a login that chose the single organization.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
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
     * Runs the menu item as a tap would, then idles the main looper so the screen change is done
     * before the caller checks the screen.
     */
    private static void select(HomeActivity activity, int itemId) {
        NavigationView navigation = activity.findViewById(R.id.home_drawer_nav_view);
        navigation.getMenu().performIdentifierAction(itemId, 0);
        AppDriver.idle();
    }

    @Test
    public void everyItemOpensItsScreen() {
        // Must be stored before launch, so the login call goes to the test server.
        AppDriver.useServer(server.getUrl());
        HomeActivity activity = launch().get();
        ((EditText) activity.findViewById(R.id.login_login_edit_text)).setText("jan");
        ((EditText) activity.findViewById(R.id.login_password_edit_text)).setText("jan123");
        click(activity.findViewById(R.id.login_submit_button));
        // Login and the organization choice run on background threads, so the test waits for the
        // inventory list to appear.
        await(() -> shown(activity, InventoryListView.class) != null);

        NavigationView navigation = activity.findViewById(R.id.home_drawer_nav_view);
        DrawerLayout drawer = activity.findViewById(R.id.home_drawer_layout);
        // After login the drawer is unlocked; its mode is checked again once the organization is
        // left.
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(navigation));
        View header = navigation.getHeaderView(0);
        // The header name is filled asynchronously, so it is awaited; the email is then read
        // directly.
        await(() -> "Corner Shop".equals(((TextView) header.findViewById(R.id.home_drawer_nav_head_name)).getText().toString()));
        assertEquals("jan@example.com", ((TextView) header.findViewById(R.id.home_drawer_nav_head_email)).getText().toString());
        Menu menu = navigation.getMenu();
        // These two items are hidden in the menu, yet the loop below still opens them through
        // performIdentifierAction.
        assertFalse(menu.findItem(R.id.home_drawer_inventory_draft).isVisible());
        assertFalse(menu.findItem(R.id.home_drawer_nav_state).isVisible());

        // Pairs each menu item id with the view class it should show. The inventory list comes
        // last, so the loop ends back on it.
        Object[][] items = {
                {R.id.home_drawer_products, ProductView.class},
                {R.id.home_drawer_scales, ScalesView.class},
                {R.id.home_drawer_nav_task, ActivityView.class},
                {R.id.home_drawer_nav_settings, SettingView.class},
                {R.id.home_drawer_inventory_draft, InventoryDraftView.class},
                {R.id.home_drawer_nav_state, InventoryProductStateView.class},
                {R.id.home_drawer_inventory_list, InventoryListView.class},
        };
        for (Object[] item : items) {
            select(activity, (Integer) item[0]);
            // The class name is the assertion message, naming the item that failed.
            assertNotNull(((Class<?>) item[1]).getSimpleName(), shown(activity, ((Class<? extends View>) item[1])));
        }

        // Another organization: the session leaves this one and the list opens in the drawer's mode.
        select(activity, R.id.home_drawer_nav_organizations);
        await(() -> shown(activity, OrganizationListView.class) != null);
        // Account data stays stored, but its organization is cleared.
        assertNull(settings().getAccountData().getOrganization());
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(navigation));
        // The activity reports no access once the session has no organization.
        assertFalse(activity.canAccess());
    }

    @Test
    public void logoutItemReturnsToLogin() {
        AppDriver.useServer(server.getUrl());
        HomeActivity activity = launch().get();
        ((EditText) activity.findViewById(R.id.login_login_edit_text)).setText("jan");
        ((EditText) activity.findViewById(R.id.login_password_edit_text)).setText("jan123");
        click(activity.findViewById(R.id.login_submit_button));
        await(() -> shown(activity, InventoryListView.class) != null);

        // The logout item clears the stored account and shows the login view.
        select(activity, R.id.home_drawer_nav_login);
        await(() -> shown(activity, LoginView.class) != null);
        assertNull(settings().getAccountData());
        // shown finds only views that are shown, so this proves the list is gone or hidden, not
        // merely covered.
        assertTrue(shown(activity, InventoryListView.class) == null);
    }
}

/*
 * Drives HomeActivity under Robolectric against a local InventoryServer, from the login form
 * through the organization list to the inventories or back to login. One server runs for the whole
 * class, so state one test leaves on it, such as tokens added at login, is seen by the next. For
 * that reason each test logs in afresh. After each action the tests wait with await for the view
 * they expect, then check the views or the account data read through settings().
 */
package com.eldevex.eldevex_inventory.ui.organizations;

import static com.eldevex.eldevex_inventory.AppDriver.await;
import static com.eldevex.eldevex_inventory.AppDriver.click;
import static com.eldevex.eldevex_inventory.AppDriver.launch;
import static com.eldevex.eldevex_inventory.AppDriver.settings;
import static com.eldevex.eldevex_inventory.AppDriver.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import java.lang.reflect.Field;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eldevex.eldevex_inventory.AppDriver;
import com.eldevex.eldevex_inventory.R;
import com.eldevex.eldevex_inventory.ui.home.HomeActivity;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventorylist.InventoryListView;
import com.eldevex.eldevex_inventory.ui.login.LoginView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import account.AccountData;
import account.Credentials;
import server.InventoryServer;

/**
 * L4 through HomeActivity against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OrganizationListTest {
    private static InventoryServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private HomeActivity logIn(String login, String password) {
        // Every test points the app at this server before launch, including the one that skips the
        // form.
        AppDriver.useServer(server.getUrl());
        HomeActivity activity = launch().get();
        ((EditText) activity.findViewById(R.id.login_login_edit_text)).setText(login);
        ((EditText) activity.findViewById(R.id.login_password_edit_text)).setText(password);
        // Submitting only starts the login, so callers await the resulting view.
        click(activity.findViewById(R.id.login_submit_button));
        return activity;
    }

    private static RecyclerView list(HomeActivity activity) {
        return shown(activity, OrganizationListView.class).findViewById(R.id.recycler_view);
    }

    @Test
    public void loadRefreshAndChoose() throws Exception {
        HomeActivity activity = logIn("anna", "anna123");
        // The && keeps list(activity) from running before the organization list is shown; anna is
        // expected to see two organizations.
        await(() -> shown(activity, OrganizationListView.class) != null && list(activity).getAdapter().getItemCount() == 2);

        SwipeRefreshLayout swipe = shown(activity, OrganizationListView.class).findViewById(R.id.swipe_refresh_layout);
        swipe.setRefreshing(true);
        // setRefreshing(true) only shows the spinner and never calls the listener, so the listener
        // is called directly, as a swipe would.
        refreshListener(swipe).onRefresh();
        // Checked at once after onRefresh: the loading view must appear before the reload ends.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.home_loading_view).getVisibility());
        await(() -> activity.findViewById(R.id.home_loading_view).getVisibility() == View.GONE);
        assertEquals(2, list(activity).getAdapter().getItemCount());

        // Position 1 is the second row; choosing it must store North Warehouse as the account's
        // organization.
        click(list(activity).findViewHolderForAdapterPosition(1).itemView);
        await(() -> shown(activity, InventoryListView.class) != null);
        assertEquals("North Warehouse", settings().getAccountData().getOrganization().getName());
    }

    @Test
    public void logOutFromTheMenu() {
        HomeActivity activity = logIn("anna", "anna123");
        await(() -> shown(activity, OrganizationListView.class) != null && list(activity).getAdapter().getItemCount() == 2);
        click(shown(activity, OrganizationListView.class).findViewById(R.id.settings_image_button));
        // Robolectric keeps the last popup shown; firing the item's action on its menu does what
        // tapping the item would.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.log_out_menu, 0);
        await(() -> shown(activity, LoginView.class) != null);
        // Log-out must clear the stored account, not only show the login form.
        assertNull(settings().getAccountData());
    }

    private static SwipeRefreshLayout.OnRefreshListener refreshListener(SwipeRefreshLayout swipe) throws Exception {
        // Reads the private field by name, so a rename in the library makes getDeclaredField throw
        // NoSuchFieldException.
        Field field = SwipeRefreshLayout.class.getDeclaredField("mListener");
        field.setAccessible(true);
        return (SwipeRefreshLayout.OnRefreshListener) field.get(swipe);
    }

    @Test
    public void singleOrganizationIsChosenAndOpensTheInventories() {
        HomeActivity activity = logIn("jan", "jan123");
        // jan belongs to one organization, so the app is expected to choose it and skip the list.
        await(() -> shown(activity, InventoryListView.class) != null);
        assertEquals("Corner Shop", settings().getAccountData().getOrganization().getName());
    }

    @Test
    public void expiredSessionReturnsToLogin() {
        AppDriver.useServer(server.getUrl());
        settings().setAccountData(new AccountData(null, null, new Credentials("anna", "expired")));
        HomeActivity activity = launch().get();
        // After a refused token the account data stays with its token cleared, unlike log-out,
        // which clears the whole account.
        await(() -> shown(activity, LoginView.class) != null && settings().getAccountData().getCredentials().getToken() == null);
        assertTrue(shown(activity, OrganizationListView.class) == null);
    }
}

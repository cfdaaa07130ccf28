/*
 * Tests the settings screen through HomeActivity with an account that has two organizations,
 * logged in by CountingDriver.inventories. The open helper chooses a drawer item, waits for the
 * target screen and moves the main looper past the delay after which a row reacts to its switch,
 * so a click made right after open is stored. One test checks that a switch value survives leaving
 * and returning and is kept apart for the other organization. The other checks that the database
 * export writes a file copy and opens a share chooser, and that going home during an export
 * reports nothing.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.setting;

import static com.eldevex.eldevex_inventory.AppDriver.await;
import static com.eldevex.eldevex_inventory.AppDriver.click;
import static com.eldevex.eldevex_inventory.AppDriver.shown;
import static com.eldevex.eldevex_inventory.ui.home.fragment.CountingDriver.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.Switch;

import com.eldevex.eldevex_inventory.AppDriver;
import com.eldevex.eldevex_inventory.R;
import com.eldevex.eldevex_inventory.ui.home.HomeActivity;
import com.eldevex.eldevex_inventory.ui.home.fragment.CountingDriver;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventorylist.InventoryListView;
import com.eldevex.eldevex_inventory.ui.home.fragment.product.ProductView;
import com.eldevex.eldevex_inventory.ui.organizations.OrganizationListView;

import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.time.Duration;
import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.InventoryServer;

/**
 * O1 and O2 through HomeActivity, logged in as anna (two organizations).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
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
     * Always looks up SettingView at the end, so when another screen is opened the returned value
     * is not used.
     */
    private static SettingView open(HomeActivity activity, int item, Class<? extends android.view.View> screen) {
        ((NavigationView) activity.findViewById(R.id.home_drawer_nav_view)).getMenu().performIdentifierAction(item, 0);
        await(() -> shown(activity, screen) != null);
        // A row listens to its switch 50 ms after it shows the stored value.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return shown(activity, SettingView.class);
    }

    private static Switch flashlight(SettingView screen) {
        // Finds the switch widget inside the view_logout row.
        return screen.findViewById(R.id.view_logout).findViewById(R.id.settings_switchWidget);
    }

    @Test
    public void switchesAreStoredPerOrganizationAndShownOnReturn() {
        HomeActivity activity = CountingDriver.inventories(server);
        SettingView settings = open(activity, R.id.home_drawer_nav_settings, SettingView.class);
        assertFalse(flashlight(settings).isChecked());
        // Turned on here, then checked after opening another screen and coming back.
        click(flashlight(settings));

        open(activity, R.id.home_drawer_products, ProductView.class);
        settings = open(activity, R.id.home_drawer_nav_settings, SettingView.class);
        assertTrue(flashlight(settings).isChecked());
        // One quick-add switch: the third bound row stays unshown.
        assertFalse(settings.findViewById(R.id.view_publish_database).isShown());

        // The other organization keeps its own value.
        open(activity, R.id.home_drawer_nav_organizations, OrganizationListView.class);
        await(() -> CountingDriver.rows(shown(activity, OrganizationListView.class), R.id.recycler_view) == 2);
        click(row(shown(activity, OrganizationListView.class), R.id.recycler_view, 1));
        await(() -> shown(activity, InventoryListView.class) != null);
        assertFalse(flashlight(open(activity, R.id.home_drawer_nav_settings, SettingView.class)).isChecked());
    }

    @Test
    public void exportCopiesTheDatabaseAndOpensAShareChooser() throws Exception {
        HomeActivity activity = CountingDriver.inventories(server);
        SettingView settings = open(activity, R.id.home_drawer_nav_settings, SettingView.class);
        // The export copies the database file and starts a chooser that wraps an ACTION_SEND
        // intent.
        click(settings.findViewById(R.id.view_export_database));
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share intent grants read access to its URI, and the URI's authority is the app's
        // package name.
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(activity.getPackageName(), uri.getAuthority());

        // Exactly one copy is in the dbexport folder. Its name holds the organization name, digits
        // and the .realm extension, it is not empty, and the shared URI ends with that name.
        File[] copies = new File(activity.getFilesDir(), "dbexport").listFiles();
        assertEquals(1, copies.length);
        assertTrue(copies[0].getName(), copies[0].getName().matches("database_Central Store_\\d+\\.realm"));
        assertTrue(copies[0].length() > 0);
        assertEquals(copies[0].getName(), uri.getLastPathSegment());

        // Home while an export waits for the database: the call ends with the screen, unreported.
        assertEquals(Collections.emptyList(), AppDriver.homeWhileTheCallWaits(activity,
                () -> click(settings.findViewById(R.id.view_export_database))));
    }
}

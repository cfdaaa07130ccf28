/*
 * Tests the camera scan view opened from the products screen. It turns the flashlight on from the
 * toolbar, checks that a code decoded while paused is ignored and one decoded after resume opens
 * the product's details, and reopens the scanner for a second code. It then checks that a camera
 * left with back takes no code and that settings show the flashlight choice as checked. decode and
 * detailsAfter wrap the open-and-decode and wait-for-details steps; one server serves the class.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.barcodescan;

import static com.eldevex.eldevex_inventory.AppDriver.await;
import static com.eldevex.eldevex_inventory.AppDriver.click;
import static com.eldevex.eldevex_inventory.AppDriver.shown;
import static com.eldevex.eldevex_inventory.AppDriver.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;

import com.eldevex.eldevex_inventory.AppDriver;
import com.eldevex.eldevex_inventory.R;
import com.eldevex.eldevex_inventory.ui.home.HomeActivity;
import com.eldevex.eldevex_inventory.ui.home.fragment.product.ProductView;
import com.eldevex.eldevex_inventory.ui.home.fragment.product.ProductsDriver;
import com.eldevex.eldevex_inventory.ui.home.fragment.productdetail.ProductDetailView;
import com.eldevex.eldevex_inventory.ui.home.fragment.productscan.ProductScanView;
import com.eldevex.eldevex_inventory.ui.home.fragment.setting.SettingView;

import com.google.android.material.navigation.NavigationView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.time.Duration;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.InventoryServer;

/**
 * C2: the camera scan view over the products screen hands each decoded code on, keeps the
 * flashlight choice and takes the next code when opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraScanTest {
    private static InventoryServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Opens the product scan, whose camera then decodes a code. */
    private static void decode(HomeActivity activity, String code) {
        // Assumes the products screen is shown, since the scan icon is looked up on it.
        click(shown(activity, ProductView.class).findViewById(R.id.image_scan));
        AppDriver.decode(activity, code);
    }

    /**
     * Waits until the details view shows the given name, then returns all of its text.
     */
    private static String detailsAfter(HomeActivity activity, String name) {
        await(() -> shown(activity, ProductDetailView.class) != null
                && texts(shown(activity, ProductDetailView.class)).contains(name));
        return texts(shown(activity, ProductDetailView.class));
    }

    @Test
    public void decodedCodesOpenTheirProductsAndTheFlashlightIsStored() {
        HomeActivity activity = ProductsDriver.products(server);
        click(shown(activity, ProductView.class).findViewById(R.id.image_scan));
        BarcodeScanView scan = shown(activity, BarcodeScanView.class);
        // Kept for the whole test so the same camera view can be fed a code after its screen has
        // been left.
        ZXingScannerView camera = scan.findViewById(R.id.view_scan);
        assertFalse(camera.getFlash());
        ((Toolbar) scan.findViewById(R.id.view_scan_toolbar)).getMenu().performIdentifierAction(R.id.action_flashlight, 0);
        // Lets the menu action take effect before the flash state is read.
        AppDriver.idle();
        assertTrue(camera.getFlash());

        // Away from the app, the camera takes no code.
        AppDriver.controller(activity).pause();
        AppDriver.decode(activity, "5901234123457");
        // The product scan screen is still shown, so the code decoded while paused was not taken.
        assertNotNull(shown(activity, ProductScanView.class));
        AppDriver.controller(activity).resume();

        AppDriver.decode(activity, "5901234123457");
        // After resume the same code is taken, and the scan screen closes.
        assertNull(shown(activity, ProductScanView.class));
        detailsAfter(activity, "Milk 3.2% 1 l");

        // Opened again, the scanner takes the next code.
        activity.onBackPressed();
        AppDriver.idle();
        // Back from the details returns to the products screen, so the scan icon can be clicked
        // again.
        assertNull(shown(activity, ProductDetailView.class));
        decode(activity, "5900000000039");
        detailsAfter(activity, "Gouda cheese");

        // Left with back, the scan view's camera stops and takes no code.
        activity.onBackPressed();
        click(shown(activity, ProductView.class).findViewById(R.id.image_scan));
        // The scanner is opened and left with back without any code decoded.
        activity.onBackPressed();
        AppDriver.idle();
        assertNull(shown(activity, ProductScanView.class));
        // Feeds a result straight to the camera view kept from before, which no longer belongs to
        // a shown scan screen.
        camera.decode(new Result("5901234123457", null, null, BarcodeFormat.EAN_13));
        // Lets any work triggered by the decode run, so the missing details screen means the code
        // was not taken.
        AppDriver.settle();
        assertNull(shown(activity, ProductDetailView.class));

        ((NavigationView) activity.findViewById(R.id.home_drawer_nav_view)).getMenu()
                .performIdentifierAction(R.id.home_drawer_nav_settings, 0);
        await(() -> shown(activity, SettingView.class) != null);
        // Advances the main looper 100 ms so the settings screen's posted work runs before the
        // switch is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The switch read here sits in the row with id view_logout; its checked state reflects the
        // flashlight turned on earlier.
        Switch flashlight = shown(activity, SettingView.class).findViewById(R.id.view_logout).findViewById(R.id.settings_switchWidget);
        assertTrue(flashlight.isChecked());
    }
}

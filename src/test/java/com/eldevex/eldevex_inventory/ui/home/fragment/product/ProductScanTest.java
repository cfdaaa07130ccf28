/*
 * Checks that on the products screen a scanned barcode opens the matching product's details.
 * Scanning 5900000000015 must show "Butter 200 g". The detail text must also contain 042100005264,
 * so the view lists every code of the product and not only the one scanned.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.product;

import static com.eldevex.eldevex_inventory.AppDriver.await;
import static com.eldevex.eldevex_inventory.AppDriver.shown;
import static com.eldevex.eldevex_inventory.AppDriver.texts;
import static org.junit.Assert.assertTrue;

import com.eldevex.eldevex_inventory.AppDriver;
import com.eldevex.eldevex_inventory.ui.home.HomeActivity;
import com.eldevex.eldevex_inventory.ui.home.fragment.productdetail.ProductDetailView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.InventoryServer;

/**
 * C1 on the products screen: a code typed by the hardware scanner opens that product.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductScanTest {
    private static InventoryServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void scannedCodeOpensTheProduct() {
        HomeActivity activity = ProductsDriver.products(server);
        AppDriver.scan(activity, "5900000000015");
        // Both the view and its title are awaited, since the view can appear before the product
        // has loaded into it.
        await(() -> shown(activity, ProductDetailView.class) != null
                && texts(shown(activity, ProductDetailView.class)).contains("Butter 200 g"));
        String details = texts(shown(activity, ProductDetailView.class));
        // Passing the screen text as the message makes a failure print everything shown.
        assertTrue(details, details.contains("042100005264"));
    }
}

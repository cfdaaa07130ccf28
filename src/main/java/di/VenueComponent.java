/*
 * Dependency-injection subgraph scoped to the selected organization. It exposes that organization
 * and its inventory Database, and it injects every home-screen fragment and view that works on the
 * organization's data: scanning, barcode lists, product state, search, detail, drafts, inventory
 * lists, the activity log, scales and settings. The default methods forward to the abstract
 * members and add no behavior, so any view added here needs its own inject overload to receive
 * bindings.
 */
package di;

import app.domain.Database;

import com.eldevex.eldevex_inventory.ui.common.view.SwitchableSettingsTextView;
import com.eldevex.eldevex_inventory.ui.home.fragment.activity.ActivityView;
import com.eldevex.eldevex_inventory.ui.home.fragment.barcodelist.BarcodeListView;
import com.eldevex.eldevex_inventory.ui.home.fragment.barcodescan.BarcodeScanView;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft.InventoryDraftView;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft.draftpicker.InventoryDraftTransitionView;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventorylist.InventoryListView;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventoryproductstatelist.InventoryProductStateView;
import com.eldevex.eldevex_inventory.ui.home.fragment.product.ProductView;
import com.eldevex.eldevex_inventory.ui.home.fragment.productdetail.ProductDetailView;
import com.eldevex.eldevex_inventory.ui.home.fragment.productsearch.ProductSearchView;
import com.eldevex.eldevex_inventory.ui.home.fragment.productstate.ScaleProductStateView;
import com.eldevex.eldevex_inventory.ui.home.fragment.productstate.StandardProductStateView;
import com.eldevex.eldevex_inventory.ui.home.fragment.scale.ScalesView;
import com.eldevex.eldevex_inventory.ui.home.fragment.scanner.ScannerView;
import com.eldevex.eldevex_inventory.ui.home.fragment.setting.SettingView;

import model.Organization;

/**
 * The graph of the selected organization (AppComponent's fragment component).
 */
public interface VenueComponent {

    /**
     * The organization this subgraph was created for.
     */
    Organization getOrganization();

    /**
     * getDatabase is the alias for this accessor.
     */
    Database getInventoryRepository();

    void inject(BarcodeScanView barcodeScanView);

    void inject(BarcodeListView barcodeListView);

    /**
     * The two product-state views have separate overloads; injectStandardView and injectScaleView
     * reach them by name.
     */
    void inject(ScaleProductStateView scaleProductStateView);

    void inject(StandardProductStateView standardProductStateView);

    /**
     * ApplicationComponent's default inject for ProductSearchView forwards to this overload.
     */
    void inject(ProductSearchView productSearchView);

    void inject(ProductView productView);

    void inject(InventoryProductStateView inventoryProductStateView);

    void inject(ProductDetailView productDetailView);

    void inject(ActivityView activityView);

    void inject(InventoryListView inventoryListView);

    void inject(InventoryDraftTransitionView inventoryDraftTransitionView);

    void inject(ScannerView scannerView);

    void inject(InventoryDraftView inventoryDraftView);

    void inject(SettingView settingView);

    /**
     * A custom view injected like the screens, so it gets the bindings of this organization's
     * graph.
     */
    void inject(SwitchableSettingsTextView textView);

    void inject(ScalesView scalesView);

    /**
     * Plain alias of getInventoryRepository.
     */
    default Database getDatabase() {
        return getInventoryRepository();
    }

    /**
     * Named forwarders to the typed inject overloads; they add no behavior.
     */
    default void injectStandardView(StandardProductStateView standardProductStateView) {
        inject(standardProductStateView);
    }

    default void injectScaleView(ScaleProductStateView scaleProductStateView) {
        inject(scaleProductStateView);
    }
}

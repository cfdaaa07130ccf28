/*
 * Root dependency-injection graph of the application. It exposes the navigator, the presenter
 * cache and the session store, and opens the account subgraph. Its defaults only rename abstract
 * members, except the ProductSearchView inject, which reaches the organization graph through the
 * application singleton.
 */
package di;

import input.KeyEventHandler;

import app.contracts.SessionManager;
import app.navigation.Navigator;

import com.eldevex.eldevex_inventory.EldeVexInventoryApplication;
import com.eldevex.eldevex_inventory.ui.common.base.PresenterCache;
import com.eldevex.eldevex_inventory.ui.home.fragment.productsearch.ProductSearchView;
import com.eldevex.eldevex_inventory.ui.login.dialog.RemoteConnSettingView;

/**
 * The application-wide graph (implemented by AppComponent). The default methods are the names its
 * callers use for the same members.
 */
public interface ApplicationComponent {

    Navigator getNavigator();

    PresenterCache getBaseActivity();

    /**
     * Each account subgraph comes from this factory method; createAccountComponent is its alias.
     */
    AccountComponent createActivityComponent();

    /**
     * The connection-settings dialog can be injected here and also through AccountComponent.
     */
    void inject(RemoteConnSettingView remoteConnSettingView);

    SessionManager getPreferences();

    /**
     * getSessionManager, createAccountComponent and getPresenterCache each return their
     * differently named abstract member unchanged.
     */
    default SessionManager getSessionManager() {
        return getPreferences();
    }

    default AccountComponent createAccountComponent() {
        return createActivityComponent();
    }

    default PresenterCache getPresenterCache() {
        return getBaseActivity();
    }

    /**
     * The hardware scanner's key handler, which is the app-wide Navigator.
     */
    default KeyEventHandler keyEventHandler() {
        return getNavigator();
    }

    /**
     * The product search belongs to the organization's graph.
     */
    default void inject(ProductSearchView productSearchView) {
        // Uses the graph held by the application singleton, not this component's bindings; if
        // getVenueComponent returns null, this throws NullPointerException.
        EldeVexInventoryApplication.getInstance().getVenueComponent().inject(productSearchView);
    }
}

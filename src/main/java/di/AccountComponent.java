/*
 * Dependency-injection subgraph for the logged-in account. It injects the login,
 * connection-settings, organization-list and home screens, and opens the organization subgraph
 * from a fragment module.
 */
package di;

import app.module.fragment.FragmentModule;

import com.eldevex.eldevex_inventory.ui.home.HomeView;
import com.eldevex.eldevex_inventory.ui.login.LoginView;
import com.eldevex.eldevex_inventory.ui.login.dialog.RemoteConnSettingView;
import com.eldevex.eldevex_inventory.ui.organizations.OrganizationListView;

import venue.OrganizationModule;

/**
 * The graph of the logged-in account (AppComponent's activity component).
 */
public interface AccountComponent {

    void inject(OrganizationListView organizationListView);

    void inject(HomeView homeView);

    void inject(LoginView loginView);

    void inject(RemoteConnSettingView remoteConnSettingView);

    /**
     * Every organization subgraph is created through this factory method.
     */
    VenueComponent fragmentComponent(FragmentModule fragmentModule);

    /**
     * An OrganizationModule is accepted as a FragmentModule here, so createVenueComponent simply
     * forwards it to fragmentComponent.
     */
    default VenueComponent createVenueComponent(OrganizationModule organizationModule) {
        return fragmentComponent(organizationModule);
    }
}

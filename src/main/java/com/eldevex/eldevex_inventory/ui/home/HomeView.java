/*
 * Android view for the home screen. The constructor binds the toolbar, drawer and navigation view
 * from the activity's layout, installs the drawer toggle, and caches the header text views and two
 * optional menu items. HomePresenter subscribes to getOnDrawerItemClickObservable and
 * getResumeObservable, and it calls back into render with HomeViewState. Render copies the header
 * text and menu visibility, then handles each redirect flag by navigating and clearing it, so a
 * flag fires once. It closes the drawer at the end of every render.
 */
package com.eldevex.eldevex_inventory.ui.home;

import mvp.BasePresenter;

import android.annotation.SuppressLint;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.eldevex.eldevex_inventory.EldeVexInventoryApplication;
import com.eldevex.eldevex_inventory.R;
import com.eldevex.eldevex_inventory.ui.common.base.BaseMvpView;
import com.eldevex.eldevex_inventory.ui.common.base.HomeContract;
import com.eldevex.eldevex_inventory.ui.home.fragment.activity.ActivityView;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft.InventoryDraftView;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventorylist.InventoryListView;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventoryproductstatelist.InventoryProductStateView;
import com.eldevex.eldevex_inventory.ui.home.fragment.product.ProductView;
import com.eldevex.eldevex_inventory.ui.home.fragment.scale.ScalesView;
import com.eldevex.eldevex_inventory.ui.home.fragment.setting.SettingView;
import com.eldevex.eldevex_inventory.ui.login.LoginView;
import com.eldevex.eldevex_inventory.ui.organizations.OrganizationListView;

import dagger.Lazy;

import io.reactivex.Observable;

import navigation.DrawerToggle;

import reactiveviews.NavigationViewEvents;

@SuppressLint("ViewConstructor")
public class HomeView extends BaseMvpView<HomeView, HomeViewState> implements HomeContract {
    private final HomeViewComponent component;
    private final HomeActivity activity;
    private final TextView nameTextView;
    private final TextView emailTextView;

    private final MenuItem secondMenuItem;
    private final MenuItem firstMenuItem;

    @BindView(R.id.home_app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.home_toolbar)
    Toolbar toolbar;
    @BindView(R.id.home_drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.home_drawer_nav_view)
    NavigationView navigationView;
    /**
     * Filled in by HomeView_MembersInjector during injection. Being Lazy, the presenter is created
     * only on the first getPresenter call.
     */
    Lazy<HomePresenter> presenterProvider;

    public HomeView(HomeActivity activity, HomeViewComponent component) {
        super(activity);
        this.component = component;
        this.activity = activity;

        // Binds against the activity, so these ids must exist in the activity's layout. This must
        // run before the toggle and header lookups below, which dereference the bound fields.
        ButterKnife.bind(this, activity);

        DrawerToggle toggle = new DrawerToggle(activity,
                drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        // syncState aligns the toggle's icon with the drawer's current open or closed state. The
        // toggle is then registered so later drawer moves update it.
        toggle.syncState();
        drawer.addDrawerListener(toggle);

        // Index 0 requires the navigation view to have a header containing both header text ids.
        View headerView = navigationView.getHeaderView(0);
        nameTextView = headerView.findViewById(R.id.home_drawer_nav_head_name);
        emailTextView = headerView.findViewById(R.id.home_drawer_nav_head_email);

        // secondMenuItem is the product state entry and firstMenuItem the inventory draft entry.
        // Their visibility follows secondMenuVisible and firstMenuVisible in the view state.
        secondMenuItem = navigationView.getMenu().findItem(R.id.home_drawer_nav_state);
        firstMenuItem = navigationView.getMenu().findItem(R.id.home_drawer_inventory_draft);
    }

    /**
     * The home screen shows no loading indicator of its own, so both loading hooks do nothing.
     */
    @Override
    protected void setLoadingVisible(boolean enabled) {
    }

    @Override
    protected void onHideLoading() {
    }

    /**
     * Redirects are checked in a fixed order and each flag is reset after navigating. Rendering
     * the same state object again therefore does not repeat a navigation. If several flags are set
     * together, each of their navigations runs in this order.
     */
    @Override
    public void render(HomeViewState viewState) {
        nameTextView.setText(viewState.name);
        emailTextView.setText(viewState.email);

        setMenuItemsVisible(viewState.firstMenuVisible, viewState.secondMenuVisible);

        // The login and organization redirects clear the activity's back stack first, so the
        // previous screens are not reachable with Back.
        if (viewState.redirectToLogin) {
            activity.clearBackStack();

            navigateTo(LoginView.class);

            viewState.redirectToLogin = false;
        }

        if (viewState.redirectToOrganizations) {
            activity.clearBackStack();
            // Organization mode is switched off before the organization list is shown.
            activity.setOrganizationMode(false);

            navigateTo(OrganizationListView.class);

            viewState.redirectToOrganizations = false;
        }

        if (viewState.redirectToInventoryList) {
            navigateTo(InventoryListView.class);

            viewState.redirectToInventoryList = false;
        }

        if (viewState.redirectToInventoryDraft) {
            navigateTo(InventoryDraftView.class);

            viewState.redirectToInventoryDraft = false;
        }

        if (viewState.redirectToProductState) {
            navigateTo(InventoryProductStateView.class);

            viewState.redirectToProductState = false;
        }

        if (viewState.redirectToScales) {
            navigateTo(ScalesView.class);

            viewState.redirectToScales = false;
        }

        if (viewState.redirectToActivity) {
            navigateTo(ActivityView.class);

            viewState.redirectToActivity = false;
        }

        if (viewState.redirectToSettings) {
            navigateTo(SettingView.class);

            viewState.redirectToSettings = false;
        }

        if (viewState.redirectToProducts) {
            navigateTo(ProductView.class);

            viewState.redirectToProducts = false;
        }

        // Runs on every render, including resume-driven reloads, so the drawer is closed after any
        // state update.
        drawer.closeDrawers();
    }

    /**
     * Each activity state change triggers a home-state reload in HomePresenter.
     */
    Observable<Object> getResumeObservable() {
        return activity.stateChanges();
    }

    public void setMenuItemsVisible(boolean firstMenuVisible, boolean secondMenuVisible) {
        firstMenuItem.setVisible(firstMenuVisible);
        secondMenuItem.setVisible(secondMenuVisible);
    }

    void setDrawerLocked(boolean locked) {
        // Locking keeps the drawer closed; unlocking restores normal open and close.
        drawer.setDrawerLockMode(locked ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /**
     * Emits the id of each selected drawer item. HomePresenter throws UnknownValueException for
     * ids it has no case for.
     */
    public Observable<Integer> getOnDrawerItemClickObservable() {
        return NavigationViewEvents
                .itemSelections(navigationView)
                .map(MenuItem::getItemId);
    }

    @Override
    protected BasePresenter<HomeView, HomeViewState> getPresenter() {
        return presenterProvider.get();
    }

    @Override
    protected void onViewAttached() {
        super.onViewAttached();
    }

    @Override
    protected void injectDependencies() {
        // Injection comes from the application's home component rather than a session component,
        // so it works without a session.
        EldeVexInventoryApplication.get(activity).getHomeComponent().inject(this);
    }

    @Override
    protected HomeView getView() {
        return this;
    }

    /**
     * Passes the screen name to the application's event log.
     */
    void trackEvent(String screenName) {
        EldeVexInventoryApplication.logEvent(screenName);
    }

    interface HomeViewComponent {

    }
}

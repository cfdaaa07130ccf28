/*
 * Screen listing the user's organizations, with pull-to-refresh, row selection and a settings
 * popup that holds logout. The view turns user actions into three observables the presenter
 * subscribes to (refresh, row clicks and logout). It receives results back through render, which
 * shows progress and errors and then hands navigation to the OrganizationListNavigator. The
 * presenter comes from a dagger Lazy, so it is created on the first getPresenter call and reused
 * after that.
 */
package com.eldevex.eldevex_inventory.ui.organizations;

import android.annotation.SuppressLint;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.error.AuthException;
import app.error.ServerMessageException;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eldevex.eldevex_inventory.EldeVexInventoryApplication;
import com.eldevex.eldevex_inventory.R;
import com.eldevex.eldevex_inventory.ui.common.base.BaseActivity;
import com.eldevex.eldevex_inventory.ui.common.base.BaseMvpView;
import com.eldevex.eldevex_inventory.ui.common.base.Dismissible;
import com.eldevex.eldevex_inventory.ui.common.base.ScreenView;
import com.eldevex.eldevex_inventory.ui.common.recycler.NoIndexOutOfBoundsExceptionLinearLayoutManager;

import io.reactivex.Observable;
import model.Organization;
import mvp.BasePresenter;
import util.ActivityUtils;
import dagger.Lazy;
import io.reactivex.subjects.PublishSubject;

@SuppressLint("ViewConstructor")
public class OrganizationListView extends BaseMvpView<OrganizationListView, OrganizationListState> implements ScreenView, Dismissible {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.settings_image_button)
    ImageButton settingsImageButton;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Set by OrganizationListViewInjector during injectDependencies.
     */
    Lazy<OrganizationListPresenter> presenterProvider;

    private final OrganizationListAdapter adapter;
    /**
     * Both subjects are exposed through hide(). A PublishSubject does not replay, so an event sent
     * before the presenter subscribes is lost.
     */
    private final PublishSubject<Object> logoutSubject = PublishSubject.create();
    private final PublishSubject<Object> refreshSubject = PublishSubject.create();

    private final BaseActivity context;
    private final OrganizationListNavigator navigator;
    /**
     * Holds the open menu and is set to null when the menu closes.
     */
    private PopupMenu popupMenu;

    public OrganizationListView(BaseActivity context, OrganizationListNavigator venueNavigator) {
        super(context);
        this.context = context;
        this.navigator = venueNavigator;

        View.inflate(getContext(), R.layout.view_venue_list, this);
        ButterKnife.bind(this);

        adapter = new OrganizationListAdapter();
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new NoIndexOutOfBoundsExceptionLinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // A swipe only emits a refresh event; render stops the swipe spinner once loading starts.
        swipeRefreshLayout.setOnRefreshListener(this::emitRefresh);

        ActivityUtils.prepare(context);
    }

    public Observable<Object> getOnLogoutObservable() {
        return logoutSubject.hide();
    }

    public Observable<Object> getOnRefreshObservable() {
        return refreshSubject.hide();
    }

    private void emitRefresh() {
        refreshSubject.onNext(new Object());
    }

    @Override
    protected void onReady(boolean firstAttach) {
        // Only the first attach loads the list automatically; later attaches keep the current
        // state until the user swipes.
        if (firstAttach) {
            refreshSubject.onNext(new Object());
        }
        ActivityUtils.prepare(context);
    }

    @Override
    protected void injectDependencies() {
        EldeVexInventoryApplication.getComponent(context)
                .organizationsComponent()
                .inject(this);
    }

    @Override
    protected BasePresenter<OrganizationListView, OrganizationListState> getPresenter() {
        return presenterProvider.get();
    }

    @Override
    protected OrganizationListView getView() {
        return this;
    }

    @Override
    public void render(OrganizationListState viewState) {
        // While loading, the activity's progress is shown, the swipe spinner is stopped and
        // swiping is disabled, so no second refresh can start during the load.
        if (viewState.loading) {
            context.showProgress(true, null);
            swipeRefreshLayout.setRefreshing(false);
            setSwipeLayoutEnabled(false);
        } else {
            context.hideProgress(false);
            setSwipeLayoutEnabled(true);
        }

        if (viewState.error != null) {
            // A ServerMessageException with code 401, or an AuthException, is handled as an
            // expired session: the view leaves the screen and skips the rest of render.
            if ((viewState.error instanceof ServerMessageException && ((ServerMessageException) viewState.error).getCode() == 401)
                    || viewState.error instanceof AuthException) {
                handleSessionExpired();
                viewState.error = null;
                return;
            }

            context.showError(viewState.error);
            // Cleared after showing so a later render does not show the same error again.
            viewState.error = null;
        }
        // Only one outcome is handled per render, in this order. Example: with selectionMade true
        // and venues set, the view navigates on and leaves the list untouched; the flag is reset
        // so a re-render does not navigate twice.
        if (viewState.selectionMade) {
            navigator.onSelectionDone();
            viewState.selectionMade = false;
        } else if (viewState.organizationsLoaded) {
            handleSessionExpired();
            viewState.organizationsLoaded = false;
        } else if (viewState.venues != null) {
            adapter.setItems(viewState.venues);
        }
    }

    private void handleSessionExpired() {
        release();
        navigator.onLogout();
    }

    /**
     * Read by the presenter at each refresh to decide whether a single organization is selected
     * automatically.
     */
    boolean hasAccess() {
        return navigator.canAccess();
    }

    Observable<Organization> getRecyclerViewClickObservable() {
        return adapter.getItemClickObservable();
    }

    @OnClick(R.id.settings_image_button)
    public void onVenueSettingsClick(View view) {
        showVenueMenu(view);
    }

    public void setSwipeLayoutEnabled(boolean enabled) {
        swipeRefreshLayout.setEnabled(enabled);
    }

    /**
     * A new PopupMenu is built on each tap, anchored to the tapped button.
     */
    private void showVenueMenu(View view) {
        popupMenu = new PopupMenu(context, view);

        MenuInflater inflater = popupMenu.getMenuInflater();

        popupMenu.setOnMenuItemClickListener(this::onMenuItemClick);
        inflater.inflate(R.menu.venue_settings_menu, popupMenu.getMenu());
        popupMenu.setOnDismissListener(this::onPopupDismissed);

        popupMenu.show();
    }

    private void onPopupDismissed(PopupMenu menu) {
        popupMenu = null;
    }

    private boolean onMenuItemClick(MenuItem menuItem) {

        if (menuItem.getItemId() == R.id.log_out_menu) {
            logoutSubject.onNext(new Object());
        }

        // Every item click is reported as handled, though only the logout item does anything.
        return true;
    }

    /**
     * Implemented by the host that owns navigation: canAccess feeds auto-selection,
     * onSelectionDone follows a successful selection, and onLogout follows logout or an expired
     * session.
     */
    public interface OrganizationListNavigator {

        boolean canAccess();

        void onSelectionDone();

        void onLogout();
    }

}

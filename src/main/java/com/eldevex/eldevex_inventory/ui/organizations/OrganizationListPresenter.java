/*
 * Drives the organization list screen from three view streams: refresh requests load the
 * organizations, row taps select one, and logout requests run the logout use case. Results are
 * written into the shared OrganizationListState, whose flags the view's render acts on and then
 * clears. Subscriptions are made in onAttach and registered through addDisposables, so a view must
 * be attached before any stream is observed.
 */
package com.eldevex.eldevex_inventory.ui.organizations;

import io.reactivex.disposables.Disposable;

import auth.LogoutUseCase;

import model.Organization;

import mvp.BasePresenter;
import mvp.PresenterTransformers;

import organization.GetOrganizationsUseCase;
import organization.SelectOrganizationUseCase;

import java.util.List;

public class OrganizationListPresenter
           extends BasePresenter<OrganizationListView, OrganizationListState> {

    private final LogoutUseCase logoutUseCase;

    private final GetOrganizationsUseCase fetchVenuesUseCase;

    private final SelectOrganizationUseCase selectOrganizationUseCase;

    public OrganizationListPresenter(OrganizationListState state, LogoutUseCase logoutUseCase, SelectOrganizationUseCase selectOrganizationUseCase, GetOrganizationsUseCase fetchVenuesUseCase) {
        super(state);
        this.logoutUseCase = logoutUseCase;
        this.selectOrganizationUseCase = selectOrganizationUseCase;
        this.fetchVenuesUseCase = fetchVenuesUseCase;
    }

    @Override
    protected void onAttach() {
        addDisposables(
                subscribeRecyclerClicks(),
                subscribeRefresh(),
                subscribeLogout()
        );
    }

    private Disposable subscribeRecyclerClicks() {
        return getView().getRecyclerViewClickObservable()
                .subscribe(this::selectOrganization);
    }

    private Disposable subscribeRefresh() {
        return getView().getOnRefreshObservable()
                .subscribe(this::onRefreshRequested);
    }

    /**
     * Sets selectionMade only on success; the result value itself is not read.
     */
    private void selectOrganization(Organization organization) {
        selectOrganizationUseCase.execute(new SelectOrganizationUseCase.Params(organization))
                .compose(PresenterTransformers.withLoading(this))
                .doOnSuccess(this::onSelectionDone)
                .subscribe();
    }

    // A single result is selected right away when requested
    private void onVenuesLoaded(boolean selectIfSigle, List<Organization> venues) {
        getState().venues = venues;
        // selectIfSigle comes from the view's hasAccess at refresh time; with two or more
        // organizations, or with false, nothing is selected and the user must tap a row.
        if (selectIfSigle && venues.size() == 1) {
            selectOrganization(venues.get(0));
        }
    }

    /**
     * Handles the logout result. organizationsLoaded is the flag that render answers by releasing
     * the view and calling the navigator's onLogout; the Boolean argument is not read.
     */
    private void onOrganizationsLoaded(Boolean organizationsLoaded) {
        getState().organizationsLoaded = true;
        getState().loading = false;
        updateView();
    }

    /**
     * A logout event runs the LogoutUseCase.
     */
    private void onLogoutRequested(Object o) {
        logout();
    }

    private void onRefreshRequested(Object o) {
        // Whether a single organization is auto-selected depends on the navigator's access check
        // at the moment of each refresh.
        loadVenues(getView().hasAccess());
    }

    private void onSelectionDone(Boolean aBoolean) {
        getState().selectionMade = true;
    }

    private void loadVenues(boolean selectIfSingle) {

        // doOnSuccess sits before withErrorHandling, so the state is updated only when the load
        // succeeds.
        fetchVenuesUseCase.execute(null)
                .compose(PresenterTransformers.withLoading(this))
                .doOnSuccess((List<Organization> venues) -> onVenuesLoaded(selectIfSingle, venues))
                .compose(PresenterTransformers.withErrorHandling(this))
                .subscribe();
    }

    private void logout() {
        // Loading is shown while logout runs, and success goes to onOrganizationsLoaded.
        logoutUseCase.execute(null)
                .compose(PresenterTransformers.withLoading(this))
                .subscribe(this::onOrganizationsLoaded);
    }

    private Disposable subscribeLogout() {
        return getView().getOnLogoutObservable()
                .subscribe(this::onLogoutRequested);
    }

}

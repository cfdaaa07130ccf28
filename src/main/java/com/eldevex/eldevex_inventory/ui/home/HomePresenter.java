/*
 * Drives the home screen's drawer and header from the session. Drawer item ids from the view are
 * turned into one-shot redirect flags in HomeViewState and published for HomeView.render to act
 * on. Logout first runs the router and then flags the login redirect. Each resume event from the
 * view reloads the email, organization name and two menu visibilities off the main flow and
 * publishes them. Both streams are registered together in bindSubscriptions, so they run only
 * while a view is attached.
 */
package com.eldevex.eldevex_inventory.ui.home;

import usecase.HomeRouter;

import threading.HomeInteractor;
import threading.AppScheduler;

import io.reactivex.disposables.Disposable;

import mvp.BasePresenter;
import mvp.PresenterTransformers;

import app.contracts.SessionManager;
import app.error.UnknownValueException;

import com.eldevex.eldevex_inventory.EldeVexInventoryApplication;
import com.eldevex.eldevex_inventory.R;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import io.reactivex.schedulers.Schedulers;

import contract.SettingsContract;

import app.domain.Database;

import model.Organization;
import account.AccountData;
import account.User;

class HomePresenter extends BasePresenter<HomeView, HomeViewState> {
    private final HomeRouter router;
    private final HomeInteractor interactor;
    private final AppScheduler scheduler;
    private final SettingsContract session;
    private final SessionManager sessionManager;

    HomePresenter(HomeViewState state, HomeInteractor interactor, AppScheduler scheduler,
                  SettingsContract session, HomeRouter router, SessionManager sessionManager) {

        super(state);

        this.interactor = interactor;
        this.scheduler = scheduler;
        this.session = session;
        this.router = router;
        this.sessionManager = sessionManager;
    }

    /**
     * Every drawer selection reaches onDrawerItemClicked as a menu id. The returned disposable is
     * handed to addSubscriptions so it is disposed with the view.
     */
    private Disposable bindDrawerClicks() {
        return getAttachedView().getOnDrawerItemClickObservable()
                .subscribe(this::onDrawerItemClicked);
    }

    /**
     * Maps one menu id to one redirect flag, then publishes so render can navigate and reset the
     * flag. An id with no case throws UnknownValueException, so each new drawer item needs a case
     * here. The logout case sets no flag at this point: redirectToLogin is set later in
     * onLogoutResult, and the publish at the end runs without a redirect.
     */
    private void onDrawerItemClicked(Integer menuId) {
        switch (menuId) {
            case R.id.home_drawer_nav_organizations:
                // The session is stopped before the organization redirect is published, so the
                // organization list opens without an active session.
                sessionManager.stopSession();

                getViewState().redirectToOrganizations = true;
                break;
            case R.id.home_drawer_nav_login:
                onLogout();

                break;
            case R.id.home_drawer_inventory_list:
                getViewState().redirectToInventoryList = true;
                break;
            case R.id.home_drawer_nav_state:
                getViewState().redirectToProductState = true;
                break;
            case R.id.home_drawer_nav_task:
                getViewState().redirectToActivity = true;
                break;
            case R.id.home_drawer_products:
                getViewState().redirectToProducts = true;
                break;
            case R.id.home_drawer_scales:
                getViewState().redirectToScales = true;
                break;
            case R.id.home_drawer_inventory_draft:
                getViewState().redirectToInventoryDraft = true;
                break;
            case R.id.home_drawer_nav_settings:
                getViewState().redirectToSettings = true;
                break;
            default:
                throw new UnknownValueException(menuId);
        }

        publishViewState();
    }

    /**
     * The Boolean value is ignored: any successful result from the router leads to the login
     * redirect.
     */
    private void onLogoutResult(Boolean result) {
        getViewState().redirectToLogin = true;

        publishViewState();
    }

    /**
     * Runs on the interactor's thread and writes straight into the shared view state. A null
     * session info or user gives an empty email, and a null organization gives an empty name. For
     * example, a session with a user but no organization yields email set and name "". The method
     * always returns true because the value only serves as the Single's item; RxJava does not
     * allow fromCallable to emit null.
     */
    private Boolean loadHomeState() {
        AccountData sessionInfo = session.getSessionInfo();

        User user = sessionInfo != null ? sessionInfo.getUser() : null;

        getViewState().email = user == null ? "" : user.getEmail();

        Organization organization = sessionInfo != null ? sessionInfo.getOrganization() : null;
        getViewState().name = organization != null ? organization.getName() : "";

        // The application, not the view: the view may be detached while this runs.
        if (EldeVexInventoryApplication.getInstance().hasSessionComponent()) {
            Database database = EldeVexInventoryApplication.getInstance().getSessionComponent().getDatabase();

            // The first flag controls the inventory draft item and the second the product state
            // item, matching firstMenuItem and secondMenuItem in HomeView.
            getViewState().firstMenuVisible = database.isInventoryDraftEnabled();
            getViewState().secondMenuVisible = database.isProductStateEnabled();
        } else {
            // With no session component there is no database to ask, so both optional menu items
            // are hidden.
            getViewState().firstMenuVisible = false;
            getViewState().secondMenuVisible = false;
        }

        return true;
    }

    /**
     * The emitted resume value is unused. The load runs on a scheduler built from the interactor
     * as an executor, and its result is delivered on the app scheduler, where publishing happens.
     */
    private SingleSource<Boolean> loadHomeStateAsync(Object x) {
        return Single.fromCallable(this::loadHomeState)
                .subscribeOn(Schedulers.from(interactor))
                .observeOn(scheduler.getScheduler());
    }

    /**
     * The Boolean only signals completion; the state was already filled in by loadHomeState.
     */
    private void onStateLoaded(Boolean x) {
        publishViewState();
    }

    /**
     * Calls the router with a null argument. The loading transformer wraps the call so that the
     * presenter's loading state covers it.
     */
    private void onLogout() {
        router.execute(null)
                .compose(PresenterTransformers.loadingTransformer(this))
                .subscribe(this::onLogoutResult);
    }

    /**
     * flatMapSingle starts a load for each resume emission without waiting for earlier ones, so
     * overlapping loads publish in the order they finish.
     */
    private Disposable bindResumeObservable() {
        return getAttachedView().getResumeObservable()
                .flatMapSingle(this::loadHomeStateAsync)
                .subscribe(this::onStateLoaded);
    }

    @Override
    protected void bindSubscriptions() {
        addSubscriptions(
                bindDrawerClicks(),
                bindResumeObservable()
        );
    }
}

/*
 * Loads the activity log on each refresh event from ActivityView. The interactor is called, the
 * loading state is wrapped around the call, and successful items are stored through
 * ActivityViewState.updateItems. Failures go through the error transformer into the view state.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.activity;

import activitylog.ActivityInteractor;

import io.reactivex.disposables.Disposable;

import entity.Events;

import mvp.BasePresenter;
import mvp.PresenterTransformers;

import java.util.List;

class ActivityPresenter extends BasePresenter<ActivityView, ActivityViewState> {
    private final ActivityInteractor interactor;

    public ActivityPresenter(ActivityViewState state, ActivityInteractor interactor) {
        super(state);
        this.interactor = interactor;
    }

    private Disposable bindRefresh() {
        return getAttachedView().getRefreshObservable()
                .subscribe(this::onRefresh);
    }

    /**
     * The event payload is ignored; every emission starts a new load.
     */
    private void onRefresh(Object x) {
        loadActivities();
    }

    private void loadActivities() {
        // doOnSuccess sits before the error transformer, so items are stored only for a successful
        // result.
        interactor.execute(null)
                .compose(PresenterTransformers.loadingTransformer(this))
                .doOnSuccess(this::onItemsLoaded)
                .compose(PresenterTransformers.errorTransformer(this))
                .subscribe();
    }

    private void onItemsLoaded(List<Events> items) {
        getViewState().updateItems(items);
    }

    @Override
    protected void bindSubscriptions() {
        addSubscriptions(bindRefresh());
    }
}

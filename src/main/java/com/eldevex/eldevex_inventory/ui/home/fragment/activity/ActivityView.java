/*
 * Android view showing the activity log in a RecyclerView with dividers. Each setLoadingVisible
 * call emits on the refresh subject, which ActivityPresenter subscribes to in order to reload.
 * Render hands the state's list and diff to the adapter, scrolls to the top, shows a pending error
 * once, and mirrors the loading flag to the activity.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.activity;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldevex.eldevex_inventory.EldeVexInventoryApplication;
import com.eldevex.eldevex_inventory.R;
import com.eldevex.eldevex_inventory.ui.common.base.BaseActivity;
import com.eldevex.eldevex_inventory.ui.common.base.BaseMvpView;
import com.eldevex.eldevex_inventory.ui.common.base.BaseScreen;
import com.eldevex.eldevex_inventory.ui.common.recycler.NoIndexOutOfBoundsExceptionLinearLayoutManager;

import dagger.Lazy;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Observable;

import mvp.BasePresenter;

public class ActivityView extends BaseMvpView<ActivityView, ActivityViewState> implements BaseScreen {
    /**
     * A PublishSubject keeps nothing: refresh events sent before the presenter subscribes are
     * lost.
     */
    private final PublishSubject<Object> refreshSubject = PublishSubject.create();

    private final BaseActivity activity;
    private final ActivityViewComponent component;
    private final ActivityAdapter adapter;
    private final LinearLayoutManager layoutManager;

    @BindView(R.id.home_activity_recycler_view)
    RecyclerView recyclerView;

    Lazy<ActivityPresenter> presenterProvider;

    public ActivityView(BaseActivity activity, ActivityViewComponent component) {
        super(activity);
        this.activity = activity;
        this.component = component;

        // The layout must be inflated into this view before ButterKnife.bind(this), or
        // recyclerView cannot be found.
        inflate(activity, R.layout.activity_view, this);
        ButterKnife.bind(this);
        adapter = new ActivityAdapter();
        layoutManager = new NoIndexOutOfBoundsExceptionLinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL));
    }

    @Override
    protected int getTitle() {
        return R.string.titles_activity;
    }

    private void scrollToTop() {
        // Position 0 with offset 0 puts the first row flush with the list's top edge.
        layoutManager.scrollToPositionWithOffset(0, 0);
    }

    /**
     * Emits a refresh and scrolls to the top whether enabled is true or false.
     */
    @Override
    protected void setLoadingVisible(boolean enabled) {
        refreshSubject.onNext(new Object());

        scrollToTop();
    }

    @Override
    public void render(ActivityViewState state) {
        adapter.setItems(state.items, state.diffResult);
        scrollToTop();

        // The error is cleared after showing, so a later render of the same state does not show it
        // again.
        if (state.error != null) {
            activity.showError(state.error);
            state.error = null;
        }

        activity.setLoading(state.loading);
    }

    public Observable<Object> getRefreshObservable() {
        // hide() exposes only the Observable, so subscribers cannot cast it back and emit
        // refreshes themselves.
        return refreshSubject.hide();
    }

    @Override
    protected BasePresenter<ActivityView, ActivityViewState> getPresenter() {
        return presenterProvider.get();
    }

    @Override
    protected void injectDependencies() {
        // Injection uses the session component, so this view needs an active session when
        // injected.
        EldeVexInventoryApplication.get(activity).getSessionComponent().inject(this);
    }

    @Override
    protected ActivityView getView() {
        return this;
    }

    public interface ActivityViewComponent {
    }
}

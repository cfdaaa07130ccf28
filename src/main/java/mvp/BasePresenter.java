/*
 * Owns one state object for its whole lifetime and at most one view at a time. Every add method
 * feeds one CompositeDisposable, which is cleared rather than disposed on detach, so it can take
 * new disposables on the next attach. Moving straight from view A to view B detaches A fully
 * before B's hooks run.
 */
package mvp;

import com.eldevex.eldevex_inventory.ui.common.base.MvpView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Keeps the state of one screen across view instances. setView(view) attaches and runs the attach
 * hooks, setView(null) detaches, runs onDetach and disposes what the hooks kept.
 */
public abstract class BasePresenter<V extends MvpView<VM>, VM extends BaseViewState> {
    private final VM state;
    /**
     * Cleared on every detach; anything added while no view is attached is disposed only at the
     * next detach.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private V view;

    protected BasePresenter(VM state) {
        this.state = state;
    }

    public void setView(V view) {
        // The same view is attached twice on first show (bind and onStart): it is only rendered
        // again, so the hooks do not subscribe twice.
        if (view == this.view) {
            // setView(null) with no view attached also lands here and does nothing, because
            // publishState needs a view.
            publishState();
            return;
        }
        if (this.view != null) {
            // onDetach runs while getView still returns the old view; the clear afterwards
            // disposes every tracked call, including those bound with bindToLifecycle.
            onDetach();
            disposables.clear();
        }
        this.view = view;
        if (view != null) {
            // Hooks run in this fixed order, then the state is rendered once; a hook that
            // publishes earlier renders as well.
            subscribeToEvents();
            onStart();
            subscribeAll();
            bindSubscriptions();
            bindIntents();
            onViewAttached();
            onAttach();
            bindObservers();
            publishState();
        }
    }

    public V getView() {
        return view;
    }

    public V getAttachedView() {
        return view;
    }

    public VM getState() {
        return state;
    }

    public VM getViewState() {
        return state;
    }

    public VM getModel() {
        return state;
    }

    public VM getViewModel() {
        return state;
    }

    /** Renders the state on the attached view; without a view the state waits for the next attach. */
    public void publishState() {
        if (view != null) {
            // Renders the same state object each time, so whatever the hooks or transformers
            // changed in it is shown.
            view.render(state);
        }
    }

    public void publishViewState() {
        publishState();
    }

    public void render() {
        publishState();
    }

    public void updateView() {
        publishState();
    }

    /** Keeps the disposables until the view detaches. */
    public void addSubscriptions(Disposable... items) {
        // All four add methods put into the same CompositeDisposable.
        disposables.addAll(items);
    }

    public void addDisposables(Disposable... items) {
        disposables.addAll(items);
    }

    public void addDisposable(Disposable item) {
        disposables.add(item);
    }

    public void track(Disposable... items) {
        disposables.addAll(items);
    }

    // Attach hooks: each subclass overrides the one its screen uses; all run when a view attaches.
    protected void subscribeToEvents() {
    }

    protected void onStart() {
    }

    protected void subscribeAll() {
    }

    protected void bindSubscriptions() {
    }

    protected void bindIntents() {
    }

    protected void onViewAttached() {
    }

    protected void onAttach() {
    }

    protected void bindObservers() {
    }

    protected void onDetach() {
    }
}

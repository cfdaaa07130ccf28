/*
 * Base class for screens and dialogs: a FrameLayout that fills its parent, owns a presenter taken
 * from a PresenterCache under the view's tag, and passes its lifecycle calls on to child views.
 * bind runs on every show. The first bind, and the first one after releasePresenter, runs the
 * injection hooks, obtains the presenter, binds the children, hands the presenter this view and
 * calls onPresented(true). Later binds only rebind the children and call onPresented(false).
 * onStop detaches the presenter from the view and attachView reattaches it, so a presenter
 * survives stops.
 */
package com.eldevex.eldevex_inventory.ui.common.base;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import com.eldevex.eldevex_inventory.R;

import mvp.BasePresenter;
import mvp.BaseViewState;

public abstract class BaseView<V extends BaseView<V, VM>, VM extends BaseViewState> extends FrameLayout
    implements MvpView<VM>
{

    final BaseActivity activity;
    private final List<BaseView> childViews = new ArrayList<>();
    private final PresenterCache presenterCache;
    /**
     * Guards the one-time setup in bind; releasePresenter clears it so the next bind repeats that
     * setup.
     */
    private boolean presenterAttached;
    private BasePresenter<MvpView<VM>, VM> presenter;
    /**
     * Key for the presenter cache and for the activity's view map; it must be set before the first
     * bind.
     */
    String tag;

    protected BaseView(BaseActivity baseactivity, PresenterCache presentercache)
    {
        super(baseactivity);
        presenterAttached = false;
        FrameLayout.LayoutParams layoutparams = new FrameLayout.LayoutParams(-1, -1);
        setLayoutParams(layoutparams);
        activity = baseactivity;
        presenterCache = presentercache;
    }

    // Reuses a cached presenter for this tag or caches a new one
    private void attachPresenter()
    {
        PresenterCache presentercache = presenterCache;
        String s = tag;
        presenter = presentercache.getPresenter(s);
        if (presenter == null)
        {
            BasePresenter basepresenter1 = presenter = (BasePresenter<MvpView<VM>, VM>)(BasePresenter)getPresenter();
            presenterCache.putPresenter(basepresenter1, tag);
        }
    }

    /**
     * Keeps the reference, unlike clearPresenter, so that attachView can give the presenter its
     * view back.
     */
    private void detachPresenter()
    {
        BasePresenter<MvpView<VM>, VM> basepresenter = presenter;
        if (basepresenter != null)
        {
            basepresenter.setView(null);
        }
    }

    protected void onCreateMenu(Menu menu, MenuInflater menuinflater)
    {
        inflateMenu(menu, menuinflater);
    }

    /**
     * Detaches this view's presenter before its children's.
     */
    protected void onStop()
    {
        detachPresenter();
        for (BaseView baseview : childViews)
        {
            baseview.onStop();
        }
    }

    protected void onMenuItemSelected(MenuItem menuitem)
    {
    }

    /**
     * Pause and resume reach the child views too, as they reach this view from the activity.
     */
    protected void onPause()
    {
        for (BaseView baseview : childViews)
        {
            baseview.onPause();
        }
    }

    protected void onResume()
    {
        for (BaseView baseview : childViews)
        {
            baseview.onResume();
        }
    }

    /**
     * Uses the class name as tag, so two children of one class share a cached presenter.
     */
    protected void addChildView(BaseView baseview)
    {
        String s = baseview.getClass().getName();
        addChildViewWithTag(baseview, s);
    }

    /**
     * The child is bound at once and again on each bind of this view; adding it twice puts it in
     * the list twice.
     */
    protected void addChildViewWithTag(BaseView baseview, String s)
    {
        baseview.tag = s;
        childViews.add(baseview);
        baseview.bind();
    }

    /**
     * Afterwards attachView has no presenter to reattach. No new one is fetched until
     * releasePresenter resets the setup flag and the view is bound again.
     */
    protected void clearPresenter()
    {
        BasePresenter<MvpView<VM>, VM> basepresenter = presenter;
        if (basepresenter != null)
        {
            basepresenter.setView(null);
        }
        presenter = null;
    }

    /**
     * Only detaches and resets the flag; removing the presenter from the cache is left to
     * subclasses such as BaseMvpView.
     */
    protected void releasePresenter()
    {
        detachPresenter();
        presenterAttached = false;
        for (BaseView baseview : childViews)
        {
            baseview.releasePresenter();
        }
    }

    /**
     * Has an effect only for a Dismissible view on the activity's dialog stack.
     */
    protected void dismiss()
    {
        activity.popTo(this);
    }

    public void showGenericError()
    {
        BaseActivity baseactivity = activity;
        String s = baseactivity.getString(R.string.error_generic);
        baseactivity.showMessage(s);
    }

    public void showOfflineError()
    {
        BaseActivity baseactivity = activity;
        String s = baseactivity.getString(R.string.error_offline);
        baseactivity.showMessage(s);
    }

    protected int getTitle()
    {
        return 0;
    }

    protected String getString(int i)
    {
        return activity.getString(i);
    }

    protected String getString(int i, Object... aobj)
    {
        return activity.getString(i, aobj);
    }

    /**
     * Goes through the activity, so the result is a top-level view cached by class name, not one
     * of this view's children.
     */
    public <U extends BaseView> U getChildView(Class<U> class1)
    {
        BaseActivity baseactivity = activity;
        return baseactivity.getView(class1);
    }

    protected abstract BasePresenter<? extends MvpView<VM>, VM> getPresenter();

    protected abstract V getView();

    /**
     * Runs the injection hook under the names the views override.
     */
    protected void initialize()
    {
        injectDependencies();
        inject();
    }

    /**
     * Children get their views back before this view does; a view without a presenter is skipped.
     */
    void attachView()
    {
        for (BaseView baseview : childViews)
        {
            baseview.attachView();
        }
        BasePresenter basepresenter = presenter;
        if (basepresenter != null)
        {
            basepresenter.setView(getView());
        }
    }

    /**
     * Setup happens before the children are bound and attachView after, so the children are ready
     * when this presenter first receives its view.
     */
    protected void bind()
    {
        if (!presenterAttached)
        {
            initialize();
            attachPresenter();
        }
        for (BaseView baseview : childViews)
        {
            baseview.bind();
        }
        if (!presenterAttached)
        {
            attachView();
            onPresented(true);
            presenterAttached = true;
        } else
        {
            onPresented(false);
        }
    }

    public boolean hasDialogOpen()
    {
        BaseActivity baseactivity = activity;
        return baseactivity.getCurrentDialog() != null;
    }

    public boolean isCurrent()
    {
        BaseActivity baseactivity = activity;
        return baseactivity.isShowing(this);
    }

    /**
     * flag is true on the first bind. Runs the presentation hook under every name the views
     * override; each view overrides one of them.
     */
    protected void onPresented(boolean flag)
    {
        onVisibilityChanged(flag);
        onActiveChanged(flag);
        onEnabledChanged(flag);
        onReady(flag);
        onRefresh(flag);
        onShown(flag);
        onSearchVisibilityChanged(flag);
        setLoadingVisible(flag);
        if (flag)
        {
            onViewAttached();
        }
    }

    /**
     * Asks this view's own hook first, then the children in the order they were added, stopping at
     * the first that consumes.
     */
    protected boolean consumesBack()
    {
        if (onBackPressed())
        {
            return true;
        }
        for (BaseView baseview : childViews)
        {
            if (baseview.consumesBack())
            {
                return true;
            }
        }
        return false;
    }

    protected void injectDependencies()
    {
    }

    protected void inject()
    {
    }

    protected void onVisibilityChanged(boolean visible)
    {
    }

    protected void onActiveChanged(boolean active)
    {
    }

    protected void onEnabledChanged(boolean enabled)
    {
    }

    protected void onReady(boolean firstAttach)
    {
    }

    protected void onRefresh(boolean userInput)
    {
    }

    protected void onShown(boolean firstShow)
    {
    }

    protected void onSearchVisibilityChanged(boolean visible)
    {
    }

    protected void setLoadingVisible(boolean visible)
    {
    }

    /**
     * Shows the activity's loading overlay; views without one override it.
     */
    protected void setProgressVisible(boolean visible)
    {
        activity.showLoading(visible);
    }

    protected void onViewAttached()
    {
    }

    protected void onHideLoading()
    {
    }

    /**
     * The back hook under the name some views override; true consumes back.
     */
    protected boolean onBackPressed()
    {
        return false;
    }

    protected void inflateMenu(Menu menu, MenuInflater menuinflater)
    {
    }

    /**
     * The rendering hook under the name some views override.
     */
    @Override
    public void render(VM viewstate)
    {
        bindModel(viewstate);
    }

    public void bindModel(VM viewstate)
    {
    }

    /**
     * Called by the activity when this dialog is popped off the stack.
     */
    protected void closeView()
    {
        onClose();
    }

    protected void onClose()
    {
    }

    public <U extends BaseView> U navigateTo(Class<U> class1)
    {
        return getChildView(class1);
    }

    public <U extends BaseView> U showView(Class<U> class1)
    {
        return getChildView(class1);
    }

    protected void addChildView(BaseView baseview, String s)
    {
        addChildViewWithTag(baseview, s);
    }

    protected void registerSubView(BaseView baseview, String s)
    {
        addChildViewWithTag(baseview, s);
    }

    protected void registerChild(BaseView baseview, String s)
    {
        addChildViewWithTag(baseview, s);
    }

    protected void registerChildView(BaseView baseview)
    {
        addChildView(baseview);
    }

    public void showNetworkError()
    {
        showOfflineError();
    }

    public void showConnectionError()
    {
        showOfflineError();
    }

    public void showUnknownError()
    {
        showGenericError();
    }

    public void showError()
    {
        showGenericError();
    }

    public void showErrorMessage()
    {
        showOfflineError();
    }

    public void handleErrorMessage()
    {
        showOfflineError();
    }

    protected String formatString(int i, Object... aobj)
    {
        return getString(i, aobj);
    }

    protected String getFormattedString(int i, Object... aobj)
    {
        return getString(i, aobj);
    }

    protected String getStringResource(int i)
    {
        return getString(i);
    }

    protected void navigateBack()
    {
        dismiss();
    }

    protected void release()
    {
        releasePresenter();
    }

    /**
     * True while the view is in the window.
     */
    public boolean isAttached()
    {
        return isAttachedToWindow();
    }
}

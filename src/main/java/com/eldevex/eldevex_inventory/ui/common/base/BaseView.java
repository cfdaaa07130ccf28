package com.eldevex.eldevex_inventory.ui.common.base;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import mvp.BasePresenter;
import mvp.BaseViewState;

/**
 * FrameLayout filling its parent whose presenter comes from a PresenterCache keyed by tag. Child
 * views follow its lifecycle.
 */
public abstract class BaseView<V extends BaseView<V, VM>, VM extends BaseViewState> extends FrameLayout
    implements MvpView<VM>
{

    final BaseActivity activity;
    private final List<BaseView> childViews = new ArrayList<>();
    private final PresenterCache presenterCache;
    private boolean presenterAttached;
    private BasePresenter<MvpView<VM>, VM> presenter;
    /**
     * Must be set before bind, since it is the presenter cache key.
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
     * Unhooks the view but keeps the presenter for a later attachView.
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
    }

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

    protected void onPause()
    {
    }

    protected void onResume()
    {
    }

    protected void addChildView(BaseView baseview)
    {
        String s = baseview.getClass().getName();
        addChildViewWithTag(baseview, s);
    }

    protected void addChildViewWithTag(BaseView baseview, String s)
    {
        // The tag is set before bind because attachPresenter reads it.
        baseview.tag = s;
        childViews.add(baseview);
        // Children added during initialize are bound here and again by the parent's loop in bind.
        baseview.bind();
    }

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
     * Resetting the flag makes the next bind run initialize and fetch a presenter again, for
     * children too.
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

    protected void dismiss()
    {
        activity.popTo(this);
    }

    public void showGenericError()
    {
        BaseActivity baseactivity = activity;
        String s = baseactivity.getString(2131820630);
        baseactivity.showMessage(s);
    }

    public void showOfflineError()
    {
        BaseActivity baseactivity = activity;
        String s = baseactivity.getString(2131820650);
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

    public <U extends BaseView> U getChildView(Class<U> class1)
    {
        BaseActivity baseactivity = activity;
        // Goes through the activity, so the view is cached and shown there, not added to
        // childViews.
        return baseactivity.getView(class1);
    }

    protected abstract BasePresenter<? extends MvpView<VM>, VM> getPresenter();

    protected abstract V getView();

    protected abstract void initialize();

    /**
     * Children are attached before this view's own presenter.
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
     * The first bind initializes, attaches and calls onPresented(true). Later binds only rebind
     * children and call onPresented(false).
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

    protected abstract void onPresented(boolean flag);

    /**
     * By default back is consumed if any child consumes it.
     */
    protected boolean consumesBack()
    {
        for (BaseView baseview : childViews)
        {
            if (baseview.consumesBack())
            {
                return true;
            }
        }
        return false;
    }
}

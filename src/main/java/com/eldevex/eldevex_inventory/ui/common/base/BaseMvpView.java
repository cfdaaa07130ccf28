/*
 * BaseView bound to the application's shared presenter cache. Releasing the view also removes its
 * presenter from that cache under the view's tag, so the next bind builds a new one.
 */
package com.eldevex.eldevex_inventory.ui.common.base;

import com.eldevex.eldevex_inventory.EldeVexInventoryApplication;

import di.ApplicationComponent;

import mvp.BaseViewState;

public abstract class BaseMvpView<V extends BaseMvpView<V, VM>, VM extends BaseViewState> extends BaseView<V, VM>
{

    public BaseMvpView(BaseActivity baseactivity)
    {
        // Needs the application's onCreate to have built the app component.
        super(baseactivity, EldeVexInventoryApplication.from(baseactivity).getAppComponent().getPresenterCache());
    }

    @Override
    protected void releasePresenter()
    {
        super.releasePresenter();
        EldeVexInventoryApplication eldevex = EldeVexInventoryApplication.from(activity);
        ApplicationComponent applicationComponent = eldevex.getAppComponent();
        PresenterCache presentercache = applicationComponent.getPresenterCache();
        String s = tag;
        presentercache.removePresenter(s);
    }
}

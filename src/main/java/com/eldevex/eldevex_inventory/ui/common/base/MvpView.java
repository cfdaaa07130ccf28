/*
 * Contract through which a presenter hands a view a state to render.
 */
package com.eldevex.eldevex_inventory.ui.common.base;

import mvp.BaseViewState;

public interface MvpView<VM extends BaseViewState>
{

    public abstract void render(VM viewstate);
}

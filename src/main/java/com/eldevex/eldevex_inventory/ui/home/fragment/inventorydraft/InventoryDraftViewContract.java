/*
 * Lists what a view must offer InventoryDraftPresenter: a stream of clicked drafts and a stream of
 * refresh signals, with its state type bounded by InventoryDraftState.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft;

import app.model.DatedSelection;

import com.eldevex.eldevex_inventory.ui.common.base.MvpView;

import io.reactivex.Observable;

public interface InventoryDraftViewContract<VM extends InventoryDraftState> extends MvpView<VM> {
    //outputs
    Observable<DatedSelection> getOnInventoryDraftClickObservable();
    Observable<Object> getOnRefreshObservable();
}

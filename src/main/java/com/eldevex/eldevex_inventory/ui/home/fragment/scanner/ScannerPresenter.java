/*
 * Turns barcode strings emitted by ScannerView into searches, but drops any that arrive less than
 * 2000 after the state's lastUpdated time. onStart calls the inherited start-up first, then
 * subscribes to the view's scan stream and hands the subscription to addDisposable. An accepted
 * scan goes to the inherited search method. A rejected scan sets the one-shot cooldown flag and
 * publishes state, so the view's render restarts scanning.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.scanner;

import contracts.ScanMode;
import app.contracts.DateUtils;
import app.stateManager.StateManagerPresenter;
import usecase.CodeSearch;
import app.usecase.SaveReadingUseCase;
import usecase.ScaleModeSource;
import usecase.Storage;

import io.reactivex.disposables.Disposable;

class ScannerPresenter extends StateManagerPresenter<ScannerView, ScannerState> {

    public ScannerPresenter(ScannerState state, ScaleModeSource scaleModeSource, ScanMode scanMode, CodeSearch codeSearch, Storage storage, SaveReadingUseCase saveReadingUseCase) {
        super(state, scaleModeSource, scanMode, codeSearch, storage, saveReadingUseCase);
    }

    private Disposable observeScanResults(){
        return getView()
                .getScanResultObservable()
                .filter(this::shouldAcceptScan)
                .subscribe(result -> forwardScan(this, result));
    }

    private boolean shouldAcceptScan(String result){
        // The window ends 2000 after lastUpdated, in the unit of DateUtils.today().getTime(). For
        // example, with lastUpdated 10000, a scan at 11500 meets 12000 > 11500 and is rejected. A
        // scan at 12000 fails the strict comparison and is accepted.
        long cooldown = getState().lastUpdated + 2000L;
        long now = DateUtils.today().getTime();
        if(cooldown > now){
            //filtering when cooldown has not expired yet
            getState().cooldown = true;
            //publishing cooldown state
            publishState();
            return false;
        } else {
            return true;
        }
    }

    private static void forwardScan(ScannerPresenter presenter, String result){
        presenter.search(result);
    }


    @Override
    protected void onStart() {
        super.onStart();
        addDisposable(observeScanResults());
    }

    @Override
    protected void onDataChanged() {

    }
}

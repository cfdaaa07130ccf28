/*
 * On each export click from SettingView, this presenter runs ExportUseCase with no parameters. It
 * passes the resulting list of URIs to ShareIntentFactory and stores the returned Intent in the
 * state. It then publishes the state so SettingView.render can start the activity and clear the
 * intent. The click subscription is registered through addDisposable in onStart.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.setting;

import mvp.BasePresenter;
import mvp.PresenterTransformers;
import interactor.ExportUseCase;

import android.content.Intent;

import db.export.ShareIntentFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SettingPresenter extends BasePresenter<SettingView, SettingState> {

    private final ShareIntentFactory shareIntentFactory;
    private final ExportUseCase exportUseCase;

    public SettingPresenter(SettingState state, ExportUseCase exportUseCase, ShareIntentFactory shareIntentFactory) {
        super(state);
        this.exportUseCase = exportUseCase;
        this.shareIntentFactory = shareIntentFactory;
    }

    private void exportDatabase() {
        exportUseCase
                .execute(null)
                .compose(PresenterTransformers.bindLifecycle(this))
                .subscribe(this::onExportReady);
    }

    private void onExportReady(List uris) {
        Intent intent = shareIntentFactory.createShareIntent(uris);
        // A null intent leaves the state's intent as it was. render nulls the intent after
        // launching it, so normally nothing is pending. publishState still runs either way.
        if(intent != null) {
            getState().intent = intent;
        }
        publishState();
    }

    @Override
    protected void onStart() {
        addDisposable(observeExportClicks());
    }

    private void onExportClicked(Object o) {
        exportDatabase();
    }

    private Disposable observeExportClicks() {
        return getView()
                .getOnExportDatabaseObservable()
                .subscribe(this::onExportClicked);
    }
}

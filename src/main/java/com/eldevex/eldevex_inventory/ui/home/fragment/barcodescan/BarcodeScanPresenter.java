/*
 * Keeps the scanner's flashlight setting in step with a stored preference. Two view streams drive
 * it: a toolbar flashlight click flips the stored value and copies it into the state. The init
 * signal, which the view emits on every visibility change, copies the stored value unchanged. Both
 * paths then call publishState(), and the view's render() compares flashlightOn with the scanner's
 * flash and the menu icon.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.barcodescan;

import mvp.BasePresenter;

import io.reactivex.disposables.Disposable;

import app.domain.SettingsRepository;

import app.settings.SettingKey;

class BarcodeScanPresenter extends BasePresenter<BarcodeScanView, BarcodeScanState> {

    private final SettingsRepository settings;

    BarcodeScanPresenter(BarcodeScanState state, SettingsRepository settingsRepository) {
        super(state);
        this.settings = settingsRepository;
    }

    @Override
    protected void subscribeToEvents() {
        addSubscriptions(
                subscribeToFlashlightClicks(),
                subscribeToInitView()
        );
    }

    private Disposable subscribeToFlashlightClicks() {
        return getView().getOnFlashlightActionClickObservable()
                .subscribe(this::onFlashlightClick);
    }

    private void onFlashlightClick(Object o) {
        // Example: a stored false gives active true, which is saved before the state is set, so
        // the next init also reads true.
        boolean active = !settings.get(SettingKey.FLASHLIGHT_ENABLED);
        settings.set(SettingKey.FLASHLIGHT_ENABLED, active);
        getState().flashlightOn = active;
        publishState();
    }

    private Disposable subscribeToInitView() {
        return getView().getOnInitViewObservable()
                .subscribe(this::onInitView);
    }

    private void onInitView(Object o) {
        boolean active = settings.get(SettingKey.FLASHLIGHT_ENABLED);
        getState().flashlightOn = active;
        publishState();
    }

}

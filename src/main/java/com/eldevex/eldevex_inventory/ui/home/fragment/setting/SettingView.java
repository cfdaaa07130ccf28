/*
 * Settings screen: it exposes clicks on the export entry to SettingPresenter and launches any
 * share Intent the presenter publishes. ButterKnife binds three SwitchableSettingsTextView
 * entries. SettingViewInjector fills the presenter field when injectDependencies asks the home
 * component to inject this view. getPresenter returns that field as it is.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.setting;

import android.view.View;

import mvp.BasePresenter;
import com.jakewharton.rxbinding2.view.RxView;

import butterknife.BindViews;
import butterknife.ButterKnife;

import com.eldevex.eldevex_inventory.EldeVexInventoryApplication;
import com.eldevex.eldevex_inventory.R;
import com.eldevex.eldevex_inventory.ui.common.base.BaseActivity;
import com.eldevex.eldevex_inventory.ui.common.base.BaseMvpView;
import com.eldevex.eldevex_inventory.ui.common.base.BaseScreen;
import com.eldevex.eldevex_inventory.ui.common.view.SwitchableSettingsTextView;

import io.reactivex.Observable;

import java.util.List;

public class SettingView extends BaseMvpView<SettingView, SettingState> implements BaseScreen {

    /**
     * The list keeps the order of these ids. The export entry is not part of it and is looked up
     * separately in getOnExportDatabaseObservable.
     */
    @BindViews({R.id.view_logout, R.id.view_switch_setting, R.id.view_publish_database}) List<SwitchableSettingsTextView> settings;
    SettingPresenter presenter;

    private final BaseActivity activity;
    private final Listener listener;

    public SettingView(BaseActivity activity, Listener listener) {
        super(activity);
        this.listener = listener;
        this.activity = activity;
        View.inflate(activity, R.layout.setting_view, this);
        ButterKnife.bind(this);
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {
        if(!visible) {
            // The entries refresh when the screen becomes hidden, not when it becomes visible.
            for(SwitchableSettingsTextView view: settings) {
                view.refresh();
            }
        }
    }

    @Override
    public void render(SettingState state) {
        if(state.intent != null) {
            getContext().startActivity(state.intent);
            // The intent is cleared after launching, so a later render of the same state does not
            // open the share target again.
            state.intent = null;
        }
    }

    @Override
    protected int getTitle() {
        return R.string.screen_title_settings;
    }

    Observable<Object> getOnExportDatabaseObservable() {
        // Every call looks the view up and returns a new click stream. Calling it before inflation
        // finds no view.
        return RxView.clicks(findViewById(R.id.view_export_database));
    }

    @Override
    protected void injectDependencies() {
        EldeVexInventoryApplication.componentOf(getContext()).homeComponent().inject(this);
    }

    @Override
    protected BasePresenter<SettingView, SettingState> getPresenter() {
        return presenter;
    }

    @Override
    protected SettingView getView() {
        return this;
    }

    /**
     * The listener is stored by the constructor but has no methods, so nothing is ever called on
     * it.
     */
    public interface Listener {

    }
}

/*
 * A settings row that shows a title, an optional description and a switch tied to one on/off
 * setting in SettingsRepository. The constructor injects the repository, inflates layout_settings,
 * binds the views, reads the XML attributes, resolves the SettingKey and calls refresh. refresh
 * loads the stored value into the switch while its listener is detached, then reattaches the
 * listener 50 ms later through a Handler, so only toggles made after that write back. Each toggle
 * writes the setting and, when both the on text and the off text are set, swaps the description.
 */
package com.eldevex.eldevex_inventory.ui.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldevex.eldevex_inventory.EldeVexInventoryApplication;
import com.eldevex.eldevex_inventory.R;

import app.domain.SettingsRepository;

import app.settings.SettingKey;

public class SwitchableSettingsTextView extends FrameLayout {

    @BindView(R.id.settings_textView_title)
    TextView titleTextView;
    @BindView(R.id.settings_textView_description)
    TextView descriptionTextView;
    @BindView(R.id.settings_switchWidget)
    Switch switchWidget;

    @BindColor(R.color.query_load_text)
    int disableFontColor;
    @BindColor(R.color.enable_color)
    int enableFontColor;

    /**
     * Filled by the view component's inject call in the constructor; readSetting and writeSetting
     * use it.
     */
    SettingsRepository settingsStore;

    /**
     * Stays null in edit mode. Otherwise the constructor resolves it from the XML key or throws.
     */
    private SettingKey setting;
    private String onText;
    private String offText;

    public SwitchableSettingsTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Should update description text only if onText and offText properties are defined
     *
     * @param enabled Switch condition.
     */
    private void updateDescription(boolean enabled) {
        if (onText != null && offText != null) {
            if (enabled) descriptionTextView.setText(onText);
            else descriptionTextView.setText(offText);
        }
    }

    private void removeSwitchListener() {
        switchWidget.setOnCheckedChangeListener(null);
    }

    private boolean readSetting(SettingKey setting) {
        return settingsStore.isEnabled(setting);
    }

    private void onSwitchChanged(CompoundButton compoundButton, boolean enabled) {
        // The new value is stored before the description changes to match it.
        writeSetting(setting, enabled);
        updateDescription(enabled);
    }

    private void attachSwitchListener() {
        switchWidget.setOnCheckedChangeListener((compoundButton, enabled) ->
                        onSwitchChanged(compoundButton, enabled)

        );
    }

    private void writeSetting(SettingKey setting, boolean enabled) {
        settingsStore.setEnabled(setting, enabled);
    }

    private void postAttachListener() {
        // Handler() is tied to the constructing thread's looper. Until the posted runnable runs 50
        // ms later, switch changes are not written to the repository.
        new Handler().postDelayed(this::attachSwitchListener, 50);
    }

    public void refresh() {
        // Detaching first stops setChecked below from writing back the value that was just read.
        removeSwitchListener();

        // refresh also makes a row visible again if it was GONE.
        if (getVisibility() == GONE) {
            setVisibility(VISIBLE);
        }

        boolean enabled = readSetting(setting);
        switchWidget.setChecked(enabled);
        updateDescription(enabled);

        postAttachListener();
    }

    public SwitchableSettingsTextView(final Context context, AttributeSet attrs, int defaultTheme) {
        super(context, attrs, defaultTheme);

        // Injection runs before inflation and binding so that settingsStore is set when refresh
        // runs at the end of the constructor.
        final EldeVexInventoryApplication application = EldeVexInventoryApplication.get(context);
        application.getViewComponent().inject(this);

        View.inflate(context, R.layout.layout_settings, this);

        // Binding must follow inflation, because the views are looked up in the layout that was
        // just added to this view.
        ButterKnife.bind(this);

        String settingKey;
        {
            final TypedArray t =
                    context.obtainStyledAttributes(attrs,
                            R.styleable.SwitchableSettingsTextView,
                            defaultTheme,
                            0
                    );

            // Attributes are read by raw index into the SwitchableSettingsTextView styleable
            // array. These indices must stay in step with that array's attribute order.
            final String title = t.getString(4);
            final String description = t.getString(0);
            onText = t.getString(1);
            offText = t.getString(2);
            settingKey = t.getString(3);
            // The TypedArray is recycled only after every value it holds has been read.
            t.recycle();

            titleTextView.setText(title);
            // A non-empty description is shown as is. With no description but both on and off
            // texts, the field is left empty for refresh to fill. Otherwise the description view
            // is hidden.
            if (description != null && description.length() != 0) {
                descriptionTextView.setText(description);
            } else if (onText != null && offText != null) {
                // do nothing, descriptionTextView has no any text set from xml
            } else {
                descriptionTextView.setVisibility(GONE);
            }
        }

        // In the layout editor the switch is just shown checked, and no setting key is resolved.
        if (isInEditMode()) {
            switchWidget.setChecked(true);
        } else {
            this.setting = SettingKey.fromKey(settingKey);

            if (this.setting == null) {
                // A missing or unknown key makes the view's construction fail.
                throw new RuntimeException("Can't find settings related with key:" + settingKey);
            }
        }

        refresh();
    }
}

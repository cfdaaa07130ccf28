package com.eldevex.eldevex_inventory.ui.common.view;

import U.ViewFinder;

import android.content.Context;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;

import com.eldevex.eldevex_inventory.R;

import u.ResourceCompat;

/**
 * Writes straight into the target's package-private fields, so those fields cannot become private.
 */
public class SwitchableSettingsTextView_ViewBinding implements Unbinder {
    private SwitchableSettingsTextView target;

    public SwitchableSettingsTextView_ViewBinding(SwitchableSettingsTextView target, View source) {
        this.target = target;

        target.titleTextView = ViewFinder.findRequiredView(source, R.id.settings_textView_title, "field 'titleTextView'", TextView.class);
        target.descriptionTextView = ViewFinder.findRequiredView(source, R.id.settings_textView_description, "field 'descriptionTextView'", TextView.class);
        target.switchWidget = ViewFinder.findRequiredView(source, R.id.settings_switchWidget, "field 'switchWidget'", Switch.class);

        // Colors are resolved once, from the source view's context at bind time; later theme
        // changes do not reach these ints.
        Context context = source.getContext();
        target.disableFontColor = ResourceCompat.getColor(context, R.color.query_load_text);
        target.enableFontColor = ResourceCompat.getColor(context, R.color.enable_color);
    }
}

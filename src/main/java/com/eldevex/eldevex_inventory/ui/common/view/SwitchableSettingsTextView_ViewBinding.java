/*
 * Fills SwitchableSettingsTextView's annotated fields. It finds the title, description and switch
 * views by id in the source view, and each lookup throws if the view is missing or of another
 * type. It also resolves both font colors through ContextCompat. unbind nulls the three view
 * fields once and leaves the two int colors as they are.
 */
package com.eldevex.eldevex_inventory.ui.common.view;

import butterknife.internal.Utils;

import android.content.Context;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;

import com.eldevex.eldevex_inventory.R;

import androidx.core.content.ContextCompat;

public class SwitchableSettingsTextView_ViewBinding implements Unbinder {
    private SwitchableSettingsTextView target;

    public SwitchableSettingsTextView_ViewBinding(SwitchableSettingsTextView target, View source) {
        this.target = target;

        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.settings_textView_title, "field 'titleTextView'", TextView.class);
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.settings_textView_description, "field 'descriptionTextView'", TextView.class);
        target.switchWidget = Utils.findRequiredViewAsType(source, R.id.settings_switchWidget, "field 'switchWidget'", Switch.class);

        // The colors come from the source view's context, so they follow that context's resources.
        Context context = source.getContext();
        target.disableFontColor = ContextCompat.getColor(context, R.color.query_load_text);
        target.enableFontColor = ContextCompat.getColor(context, R.color.enable_color);
    }

    @Override
    public void unbind() {
        SwitchableSettingsTextView target = this.target;
        // A second unbind throws, so each binding can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
        target.descriptionTextView = null;
        target.switchWidget = null;
    }
}

/*
 * Binds a DrawerAdapterViewHolder by looking up the required title text view through ButterKnife's
 * Utils helper. unbind does nothing.
 */
package com.eldevex.eldevex_inventory.ui.home;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.eldevex.eldevex_inventory.R;

public class DrawerAdapterViewHolder_ViewBinding implements Unbinder {

    public DrawerAdapterViewHolder_ViewBinding(DrawerAdapterViewHolder holder, View target) {
        TextView titleTextView = Utils.findRequiredViewAsType(target, R.id.drawer_textView_title, "field 'titleTextView'", TextView.class);
        // This binding always fails after looking up the view.
        throw null;
    }

    @Override
    public void unbind() {
    }
}

/*
 * An image view that shows the connection icon tinted with the connected or the disconnected
 * color, and starts out disconnected. setConnected redraws only when the state actually changes.
 */
package com.eldevex.eldevex_inventory.ui.common.view;

import util.ResourceUtils;
import utils.DrawableTint;

import com.eldevex.eldevex_inventory.R;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ConnectionIndicatorImageView extends AppCompatImageView {
    /**
     * This flag mirrors the state last passed to setConnected and starts as false.
     */
    private boolean connected = false;

    private void resetToDisconnected() {
        setConnectedInternal(false);
    }

    public ConnectionIndicatorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The disconnected icon is drawn directly because the flag already starts false, so
        // setConnected(false) would change nothing and draw no image.
        resetToDisconnected();
    }

    /**
     * Each call loads the drawable again and tints it with the color resource for the given state.
     */
    private void setConnectedInternal(boolean connected) {
        if (connected) {
            setImageDrawable(DrawableTint.tint(ResourceUtils.getColor(getContext(), R.color.connected), DrawableTint.getDrawable(getContext(), R.drawable.ic_connection)));
        } else {
            setImageDrawable(DrawableTint.tint(ResourceUtils.getColor(getContext(), R.color.disconnected), DrawableTint.getDrawable(getContext(), R.drawable.ic_connection)));
        }
    }

    public void setConnected(boolean connected) {
        // Repeated calls with the same value do nothing, which avoids reloading and retinting the
        // drawable.
        if (this.connected != connected) {
            this.connected = connected;
            setConnectedInternal(connected);
        }
    }
}

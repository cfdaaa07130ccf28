package com.eldevex.eldevex_inventory.ui.common.view;

import util.ResourceUtils;
import utils.DrawableTint;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows one drawable, tinted by connection state. Starts in the disconnected tint.
 */
public class ConnectionIndicatorImageView extends AppCompatImageView {
    /**
     * Starts false to match the drawable set in the constructor, so an early setConnected(false)
     * redraws nothing.
     */
    private boolean connected = false;

    private void resetToDisconnected() {
        setConnectedInternal(false);
    }

    public ConnectionIndicatorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        resetToDisconnected();
    }

    /**
     * Both states use the same drawable resource; only the tint color differs.
     */
    private void setConnectedInternal(boolean connected) {
        if (connected) {
            setImageDrawable(DrawableTint.tint(ResourceUtils.getColor(getContext(), 2131034158), DrawableTint.getDrawable(getContext(), 2131165316)));
        } else {
            setImageDrawable(DrawableTint.tint(ResourceUtils.getColor(getContext(), 2131034163), DrawableTint.getDrawable(getContext(), 2131165316)));
        }
    }

    public void setConnected(boolean connected) {
        // Redraws only on an actual state change.
        if (this.connected != connected) {
            this.connected = connected;
            setConnectedInternal(connected);
        }
    }
}

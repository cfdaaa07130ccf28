/*
 * Callback gives the decoration what it needs: which rows are headers, which header a row falls
 * under, and the layout and data to draw that header.
 */
package stickyheader;

import android.view.View;

/**
 * A list whose rows are grouped under header rows, as the sticky header decoration reads it.
 */
public interface StickyHeaderDecoration {

    interface Callback {
        boolean isHeader(int position);

        /** The position of the header the row at this position belongs to. */
        int getHeaderPositionForItem(int position);

        int getHeaderLayout(int headerPosition);

        void bindHeaderData(View header, int headerPosition);
    }
}

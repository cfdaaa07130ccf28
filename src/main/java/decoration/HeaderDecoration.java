/*
 * RecyclerView decoration that paints a sticky section header after the rows have been drawn. On
 * each draw it takes the adapter position of the first attached child and asks the callback for
 * that row's header position. It then inflates and binds a fresh header view, measures it to the
 * list width and draws it at the top offset. When the child under the header's bottom edge is
 * itself a header, the drawn header shifts up by the overlap.
 */
package decoration;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import stickyheader.StickyHeaderDecoration;

/**
 * Draws the header of the topmost visible row over the top of the list; the next header pushes
 * it up as it scrolls in.
 */
public class HeaderDecoration extends RecyclerView.ItemDecoration {
    private final RecyclerView recyclerView;
    private final StickyHeaderDecoration.Callback callback;
    /**
     * Extra vertical shift in pixels applied to every drawn header.
     */
    private final int offset;

    public HeaderDecoration(RecyclerView recyclerView, StickyHeaderDecoration.Callback callback, int offset) {
        this.recyclerView = recyclerView;
        this.callback = callback;
        this.offset = offset;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        // Child 0 is the first attached child, which is the topmost row of a top-down list; an
        // empty list draws nothing.
        View topChild = parent.getChildAt(0);
        if (topChild == null) {
            return;
        }
        int topPosition = parent.getChildAdapterPosition(topChild);
        // A row that is being removed or is not yet bound has no adapter position, so nothing is
        // drawn for it.
        if (topPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int headerPosition = callback.getHeaderPositionForItem(topPosition);
        // When the callback's position is not a header, the top row has no section and no sticky
        // header is drawn.
        if (!callback.isHeader(headerPosition)) {
            return;
        }
        // A new header is inflated and bound on every frame; no header view is kept between draws.
        View header = createHeader(parent, headerPosition);
        int pushUp = 0;
        View next = childBelow(parent, header.getBottom());
        if (next != null && callback.isHeader(parent.getChildAdapterPosition(next))) {
            // Example: with a header height of 40 and the next header's top at 25, pushUp is -15,
            // so the old header slides up; with that top at 60, min keeps pushUp at 0.
            pushUp = Math.min(0, next.getTop() - header.getHeight());
        }
        // save and restore keep the translation from leaking into later drawing on the same
        // canvas.
        canvas.save();
        canvas.translate(0, offset + pushUp);
        header.draw(canvas);
        canvas.restore();
    }

    private View createHeader(RecyclerView parent, int headerPosition) {
        View header = LayoutInflater.from(recyclerView.getContext()).inflate(callback.getHeaderLayout(headerPosition), parent, false);
        callback.bindHeaderData(header, headerPosition);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        // Width EXACTLY makes the header fill the list; height UNSPECIFIED lets it take its
        // natural height.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        ViewGroup.LayoutParams params = header.getLayoutParams();
        header.measure(ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), params.width),
                ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), params.height));
        // Laid out at the origin, so its bottom equals its measured height, which is the y that
        // the push-up check probes.
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        return header;
    }

    private static View childBelow(RecyclerView parent, int y) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Matches the child spanning y: its top is at or above y and its bottom below it.
            if (child.getBottom() > y && child.getTop() <= y) {
                return child;
            }
        }
        return null;
    }
}

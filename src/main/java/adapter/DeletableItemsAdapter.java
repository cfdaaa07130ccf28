/*
 * Wires an ItemTouchHelper into the adapter, so subclasses only say which rows may be deleted and
 * what deleting does. The helper is attached when the adapter joins a RecyclerView and detached
 * when it leaves. During a swipe the inner callback paints the strip the row uncovers, and at the
 * end it passes the row's position to onDeleteItem. Dragging to reorder is turned off.
 */
package adapter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter whose rows are deleted by swiping them sideways. The row uncovers the delete colour
 * while it moves; a finished swipe reports the row's position to onDeleteItem.
 */
public abstract class DeletableItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Paint deletePaint = new Paint();
    /**
     * One helper per adapter; its callback is an inner class so it can reach isDeletable,
     * onDeleteItem and deletePaint.
     */
    private final ItemTouchHelper touchHelper = new ItemTouchHelper(new SwipeCallback());

    protected DeletableItemsAdapter(int deleteColor) {
        deletePaint.setColor(deleteColor);
    }

    public abstract boolean isDeletable(int position);

    public abstract void onDeleteItem(int position);

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        touchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        touchHelper.attachToRecyclerView(null);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    private class SwipeCallback extends ItemTouchHelper.SimpleCallback {

        SwipeCallback() {
            // No drag directions and both horizontal swipe directions, so rows can be swiped left
            // or right but never dragged.
            super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        }

        @Override
        public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
            int position = holder.getAdapterPosition();
            // A holder with no adapter position, or a row that isDeletable rejects, gets 0 swipe
            // directions, which blocks the swipe for that row.
            return position != RecyclerView.NO_POSITION && isDeletable(position)
                    ? super.getSwipeDirs(recyclerView, holder) : 0;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder holder,
                              RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
            onDeleteItem(holder.getAdapterPosition());
        }

        @Override
        public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder holder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            View row = holder.itemView;
            // dX is the row's horizontal offset: for dX = 40 the strip from left to left + 40 is
            // painted, for dX = -40 the strip from right - 40 to right, and for dX = 0 nothing is
            // drawn.
            if (dX > 0) {
                canvas.drawRect(row.getLeft(), row.getTop(), row.getLeft() + dX, row.getBottom(), deletePaint);
            } else if (dX < 0) {
                canvas.drawRect(row.getRight() + dX, row.getTop(), row.getRight(), row.getBottom(), deletePaint);
            }
            // The default drawing shifts the row by dX, so the painted strip is exactly the area
            // the row uncovers.
            super.onChildDraw(canvas, recyclerView, holder, dX, dY, actionState, isCurrentlyActive);
        }
    }
}

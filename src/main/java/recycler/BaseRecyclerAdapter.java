/*
 * Adapts the base deletable-items adapter to a second pair of names: subclasses implement
 * isItemRemovable and onRemoveItem, and the base adapter's isDeletable and onDeleteItem calls are
 * forwarded to them one to one.
 */
package recycler;

import android.graphics.Color;

import adapter.DeletableItemsAdapter;

/**
 * A list adapter whose removable rows are removed by swiping them sideways.
 */
public abstract class BaseRecyclerAdapter extends DeletableItemsAdapter {

    protected BaseRecyclerAdapter() {
        // Red is passed up once at construction; the base adapter decides where it is used.
        super(Color.RED);
    }

    public abstract boolean isItemRemovable(int position);

    public abstract void onRemoveItem(int position);

    @Override
    public boolean isDeletable(int position) {
        return isItemRemovable(position);
    }

    @Override
    public void onDeleteItem(int position) {
        onRemoveItem(position);
    }
}

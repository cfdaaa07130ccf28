/*
 * Keeps a deque of screen keys in step with the children of the dialog container. push adds a key
 * and the view, pop removes the last child and the top key, and clear empties both. snapshot lists
 * the keys bottom first, so pushing A then B yields [A, B].
 */
package com.eldevex.eldevex_inventory.ui.common.base;

import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;

class ViewStack
{
    private final Deque<ScreenKey> stack = new ArrayDeque<>();
    private final ViewGroup container;

    ViewStack(ViewGroup viewgroup)
    {
        container = viewgroup;
    }

    void clear()
    {
        stack.clear();
        container.removeAllViews();
    }

    public boolean contains(BaseView baseview)
    {
        return stack.contains(ScreenKey.fromView(baseview));
    }

    /**
     * Returns null on an empty stack. Otherwise the container's last child is taken to be the view
     * of the top key.
     */
    ScreenKey pop()
    {
        if (stack.size() > 0)
        {
            ViewGroup viewgroup = container;
            int i = viewgroup.getChildCount() - 1;
            viewgroup.removeViewAt(i);
            return stack.pop();
        }
        return null;
    }

    void push(BaseView baseview)
    {
        Deque<ScreenKey> deque = stack;
        ScreenKey screenkey = ScreenKey.fromView(baseview);
        // A view that already has a parent is neither added again nor its key pushed, so keys and
        // children stay in step.
        if (baseview.getParent() == null)
        {
            deque.push(screenkey);
            ViewGroup viewgroup = container;
            viewgroup.addView(baseview);
        }
    }

    /**
     * The deque holds the newest key at its head, so the copy is reversed to put the oldest first.
     */
    List<ScreenKey> snapshot()
    {
        List<ScreenKey> arraylist = new ArrayList<>(stack.size());
        arraylist.addAll(stack);
        Collections.reverse(arraylist);
        return arraylist;
    }
}

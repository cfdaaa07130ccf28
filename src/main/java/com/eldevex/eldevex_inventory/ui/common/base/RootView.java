/*
 * Marker for views that empty the screen and dialog stack when pushed.
 */
package com.eldevex.eldevex_inventory.ui.common.base;

public interface RootView
{
}

/*
 * Marker for views that are only bound when shown and survive clearViews.
 */
package com.eldevex.eldevex_inventory.ui.common.base;

public interface HomeContract
{
}

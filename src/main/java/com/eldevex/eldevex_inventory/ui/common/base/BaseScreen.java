/*
 * Marker for views that replace the activity's screen when shown.
 */
package com.eldevex.eldevex_inventory.ui.common.base;

public interface BaseScreen
{
}

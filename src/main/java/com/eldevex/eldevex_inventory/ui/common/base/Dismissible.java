/*
 * Marker for views shown on the activity's dialog stack and closed by popping.
 */
package com.eldevex.eldevex_inventory.ui.common.base;

public interface Dismissible
{
}

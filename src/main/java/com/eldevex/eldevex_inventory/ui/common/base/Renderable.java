package com.eldevex.eldevex_inventory.ui.common.base;

/**
 * The login screen's marker: a root view, shown alone over the activity.
 */
public interface Renderable extends RootView
{
}

package com.eldevex.eldevex_inventory.ui.common.base;

/**
 * The organization list's marker: a root view, shown alone over the activity.
 */
public interface ScreenView extends RootView
{
}

/*
 * Declares an empty final class with no members.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.scale;

public final class ScalesModule {
}

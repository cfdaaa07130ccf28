/*
 * Static alias whose create returns ScalesViewModel_Factory.create unchanged.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.scale;

/**
 * The dependency graph's name for ScalesViewModel_Factory.
 */
public final class ScalesState_Factory {
  public static ScalesViewModel_Factory create() {
    return ScalesViewModel_Factory.create();
  }
}

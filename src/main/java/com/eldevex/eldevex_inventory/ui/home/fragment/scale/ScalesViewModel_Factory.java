/*
 * Dagger factory for ScalesViewModel with no inputs. create hands out one shared factory held in a
 * lazily loaded holder class, while get and newInstance build a new view model on every call.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.scale;

import dagger.internal.Factory;

public final class ScalesViewModel_Factory implements Factory<ScalesViewModel> {
  public static ScalesViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScalesViewModel newInstance() {
    return new ScalesViewModel();
  }

  @Override
  public ScalesViewModel get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final ScalesViewModel_Factory INSTANCE = new ScalesViewModel_Factory();
  }
}

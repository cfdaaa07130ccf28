/*
 * Returns a new StandardProductStateModel on each get() call, from a single factory instance
 * created lazily by the holder class.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productstate;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class StandardProductStateModelFactory implements Factory<StandardProductStateModel> {
  @Override
  public StandardProductStateModel get() {
    return newInstance();
  }

  /**
   * The shared factory under the name AppComponent calls.
   */
  public static StandardProductStateModelFactory create() {
    // Returns the same instance as getInstance().
    return getInstance();
  }

  public static StandardProductStateModelFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static StandardProductStateModel newInstance() {
    return new StandardProductStateModel();
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, which the JVM does once and in a thread-safe
     * way.
     */
    private static final StandardProductStateModelFactory INSTANCE = new StandardProductStateModelFactory();
  }
}

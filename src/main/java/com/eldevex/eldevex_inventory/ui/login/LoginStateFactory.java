/*
 * Returns a new LoginState on every get() or newInstance() call. create() hands back one factory
 * that lives in a holder class, built the first time create() runs.
 */
package com.eldevex.eldevex_inventory.ui.login;

import dagger.internal.Factory;

public final class LoginStateFactory implements Factory<LoginState> {
  @Override
  public LoginState get() {
    return newInstance();
  }

  public static LoginStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginState newInstance() {
    return new LoginState();
  }

  private static final class InstanceHolder {
    private static final LoginStateFactory INSTANCE = new LoginStateFactory();
  }
}

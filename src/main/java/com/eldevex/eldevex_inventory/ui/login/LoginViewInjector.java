/*
 * Sets the Lazy presenter into LoginView's package-private field. Both methods do the same thing;
 * injectPresenter delegates to injectPresenterProvider.
 */
package com.eldevex.eldevex_inventory.ui.login;

import dagger.Lazy;

public final class LoginViewInjector {
    public static void injectPresenterProvider(LoginView instance, Lazy<LoginPresenter> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }

    /**
     * The same injection under the name the component calls.
     */
    public static void injectPresenter(LoginView instance, Lazy<LoginPresenter> presenterProvider) {
        injectPresenterProvider(instance, presenterProvider);
    }
}

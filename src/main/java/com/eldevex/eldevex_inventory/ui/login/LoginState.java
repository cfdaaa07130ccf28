/*
 * Holds clearForm, a one-render signal of a successful login, and finished, which marks the
 * session check as done.
 */
package com.eldevex.eldevex_inventory.ui.login;

import mvp.BaseViewState;

class LoginState extends BaseViewState {
    boolean clearForm = false;
    boolean finished;
}

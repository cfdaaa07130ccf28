/*
 * Empty view state type for the remote connection settings view; it adds no fields.
 */
package com.eldevex.eldevex_inventory.ui.login.dialog;

import mvp.BaseViewState;

public class RemoteConnSettingModel extends BaseViewState {
}

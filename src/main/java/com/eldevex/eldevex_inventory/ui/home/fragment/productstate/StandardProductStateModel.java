/*
 * Adds no fields; the standard screen uses only the shared state.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productstate;

class StandardProductStateModel extends ProductStateModel {
}

/*
 * Mutable state shared between HomePresenter and HomeView. It holds header text, the visibility of
 * two optional drawer items, and one-shot redirect flags that the presenter sets and render
 * clears.
 */
package com.eldevex.eldevex_inventory.ui.home;

import mvp.BaseViewState;

class HomeViewState extends BaseViewState {
    String name;
    String email;
    boolean firstMenuVisible;
    boolean secondMenuVisible;
    boolean redirectToLogin;
    boolean redirectToOrganizations;
    boolean redirectToInventoryList;
    boolean redirectToProductState;
    boolean redirectToActivity;
    boolean redirectToProducts;
    boolean redirectToScales;
    boolean redirectToInventoryDraft;
    boolean redirectToSettings;
}

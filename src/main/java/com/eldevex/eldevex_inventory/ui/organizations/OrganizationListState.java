/*
 * Mutable screen state shared by the presenter and the view; render clears the two flags after
 * acting on them.
 */
package com.eldevex.eldevex_inventory.ui.organizations;

import java.util.List;

import model.Organization;
import mvp.BaseViewState;

class OrganizationListState extends BaseViewState {

    List<Organization> venues;
    boolean selectionMade;
    boolean organizationsLoaded;
}

/*
 * Forwards the organization to FragmentModule and adds nothing of its own.
 */
package venue;

import app.module.fragment.FragmentModule;

import model.Organization;

/**
 * The application's name for the organization graph's module.
 */
public class OrganizationModule extends FragmentModule {

    public OrganizationModule(Organization organization) {
        super(organization);
    }
}

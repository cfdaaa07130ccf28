/*
 * Holds the organization chosen when the module is built and supplies both that organization and
 * its id, so everything below it in the graph works for that organization.
 */
package app.module.fragment;

import model.Organization;

/**
 * The selected organization, which the organization's graph is built for.
 */
public class FragmentModule {
    private final Organization organization;

    public FragmentModule(Organization organization) {
        this.organization = organization;
    }

    Organization provideOrganization() {
        return organization;
    }

    Integer provideId() {
        // The id is read from the organization on each call and is not stored.
        return organization.getId();
    }
}

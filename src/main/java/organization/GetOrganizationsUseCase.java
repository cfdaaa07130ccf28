/*
 * Gives FetchOrganizationsUseCase a second class name; the constructor forwards the scheduler,
 * query DAO and settings unchanged, so all behavior is inherited.
 */
package organization;

import app.auth.FetchOrganizationsUseCase;
import app.contracts.QueryDao;
import app.usecase.Scheduler;

import contract.SettingsContract;

/**
 * The organization fetch under the name the organization list uses for it.
 */
public class GetOrganizationsUseCase extends FetchOrganizationsUseCase {

    public GetOrganizationsUseCase(Scheduler scheduler, QueryDao queryDao, SettingsContract settings) {
        super(scheduler, queryDao, settings);
    }
}

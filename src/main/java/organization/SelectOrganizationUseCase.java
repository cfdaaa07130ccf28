/*
 * Gives OrganizationListUseCase a second class name; the constructor forwards the scheduler,
 * session manager and settings unchanged, so all behavior is inherited from the parent.
 */
package organization;

import app.auth.OrganizationListUseCase;
import app.contracts.SessionManager;
import app.usecase.Scheduler;

import contract.SettingsContract;

/**
 * The organization choice under the name the organization list uses for it.
 */
public class SelectOrganizationUseCase extends OrganizationListUseCase {

    public SelectOrganizationUseCase(Scheduler scheduler, SessionManager sessionManager, SettingsContract settings) {
        super(scheduler, sessionManager, settings);
    }
}

package auth;

import app.contracts.SessionManager;
import app.interactor.GetOrganizationsUseCase;
import app.usecase.Scheduler;

import usecase.HomeRouter;

/**
 * The logout under the names the organization list and the drawer use for it.
 */
public class LogoutUseCase extends GetOrganizationsUseCase implements HomeRouter {

    public LogoutUseCase(Scheduler scheduler, SessionManager sessionManager) {
        super(scheduler, sessionManager);
    }
}

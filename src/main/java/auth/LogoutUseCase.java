/*
 * Adds no behavior; the constructor forwards the scheduler and session manager unchanged to
 * ClearSessionUseCase.
 */
package auth;

import app.contracts.SessionManager;
import app.interactor.ClearSessionUseCase;
import app.usecase.Scheduler;

import usecase.HomeRouter;

/**
 * The logout under the names the organization list and the drawer use for it.
 */
public class LogoutUseCase extends ClearSessionUseCase implements HomeRouter {

    public LogoutUseCase(Scheduler scheduler, SessionManager sessionManager) {
        super(scheduler, sessionManager);
    }
}

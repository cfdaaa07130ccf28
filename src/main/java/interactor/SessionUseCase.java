/*
 * Gives LoginUseCase a second class name: the constructor hands the scheduler, settings and
 * session manager straight to the parent, so all behavior is inherited.
 */
package interactor;

import app.contracts.SessionManager;
import app.interactor.LoginUseCase;
import app.usecase.Scheduler;

import contract.SettingsContract;

/**
 * The stored-session check under the name the login screen uses for it.
 */
public class SessionUseCase extends LoginUseCase {

    public SessionUseCase(Scheduler scheduler, SettingsContract settings, SessionManager sessionManager) {
        super(scheduler, settings, sessionManager);
    }
}

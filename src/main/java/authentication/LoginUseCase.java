/*
 * Adds no behavior; the constructor forwards the scheduler, session manager, server URLs and
 * QueryDao unchanged to AuthUseCase.
 */
package authentication;

import app.auth.AuthUseCase;
import app.contracts.QueryDao;
import app.contracts.SessionManager;
import app.usecase.Scheduler;

import common.ServerUrls;

/**
 * The login under the name the login screen uses for it.
 */
public class LoginUseCase extends AuthUseCase {

    public LoginUseCase(Scheduler scheduler, SessionManager sessionManager, ServerUrls serverUrls, QueryDao queryDao) {
        super(scheduler, sessionManager, serverUrls, queryDao);
    }
}

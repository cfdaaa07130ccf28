/*
 * Replaces the stored session with a copy that keeps the current user and credentials but carries
 * the given organization. The work runs in a lazily run Single scheduled by the UseCase base class
 * and yields true once the session is written.
 */
package app.auth;

import account.AccountData;
import app.contracts.SessionManager;
import app.usecase.Scheduler;
import app.usecase.UseCase;
import contract.SettingsContract;
import io.reactivex.Single;
import model.Organization;

/**
 * Selects an organization: it is stored in the session, which the organization's screens are
 * built from.
 */
public class OrganizationListUseCase extends UseCase<OrganizationListUseCase.Params, Boolean> {
    private final SessionManager sessionManager;

    public OrganizationListUseCase(Scheduler scheduler, SessionManager sessionManager, SettingsContract settings) {
        super(scheduler);
        this.sessionManager = sessionManager;
    }

    @Override
    protected Single<Boolean> buildUseCaseSingle(Params params) {
        return Single.fromCallable(() -> {
            // currentSession is read at subscription; if it returns null, account.getUser throws
            // and the Single ends in error.
            AccountData account = sessionManager.currentSession();
            sessionManager.setSession(new AccountData(account.getUser(), params.organization, account.getCredentials()));
            return true;
        });
    }

    public static class Params {
        final Organization organization;

        public Params(Organization organization) {
            this.organization = organization;
        }
    }
}

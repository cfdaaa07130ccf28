/*
 * Runs queryDao.login off the main thread, stores the returned account through sessionManager, and
 * wraps either the account or the thrown exception in a Result. Because of that wrapping, a failed
 * login does not end the stream in error. The Single subscribes on the background scheduler, is
 * observed on the main thread, and is then turned into an Observable that emits one Result and
 * completes.
 */
package app.auth;

import account.AccountData;
import app.contracts.QueryDao;
import app.contracts.SessionManager;
import app.usecase.Scheduler;
import common.ServerUrls;
import io.reactivex.Observable;
import io.reactivex.Single;
import login.LoginRequest;

/**
 * Logs in on the server and stores the account as the session. The account, or the error, comes
 * inside the Result; work runs in the background and the Result arrives on the main thread.
 */
public class AuthUseCase {
    private final Scheduler scheduler;
    private final SessionManager sessionManager;
    private final QueryDao queryDao;

    public AuthUseCase(Scheduler scheduler, SessionManager sessionManager, ServerUrls serverUrls, QueryDao queryDao) {
        this.scheduler = scheduler;
        this.sessionManager = sessionManager;
        this.queryDao = queryDao;
    }

    public Observable<Result> execute(Params params) {
        // fromCallable delays the login until subscription, so each subscription runs a new login.
        return Single.fromCallable(() -> logIn(params.request))
                .subscribeOn(scheduler.getSchedulerProvider().background())
                .observeOn(scheduler.getMainSchedulerProvider().mainThread())
                .toObservable();
    }

    /** The error is caught here, so one that comes after the caller let go is dropped with the Result. */
    private Result logIn(LoginRequest request) {
        try {
            AccountData account = queryDao.login(request);
            // The session is saved only after login returns; if login throws, setSession is
            // skipped.
            sessionManager.setSession(account);
            return new Result(null, account);
        } catch (Exception error) {
            // Any Exception, including one thrown by setSession, ends here, and the Result then
            // has a null value.
            return new Result(error, null);
        }
    }

    public static class Params {
        final LoginRequest request;

        public Params(LoginRequest request) {
            this.request = request;
        }
    }

    public static class Result {
        private final Throwable error;
        private final AccountData value;

        Result(Throwable error, AccountData value) {
            this.error = error;
            this.value = value;
        }

        public Throwable getError() {
            return error;
        }

        public AccountData getValue() {
            return value;
        }
    }
}

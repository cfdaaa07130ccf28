/*
 * Asks sessionManager.isRunning inside a lazily run Single, which the UseCase base class
 * schedules. The answer goes into a Result with a null error. If the check throws, onErrorReturn
 * turns that error into a Result carrying it with active set to false, so the check itself never
 * fails the Single.
 */
package app.interactor;

import app.contracts.SessionManager;
import app.usecase.Scheduler;
import app.usecase.UseCase;
import contract.SettingsContract;
import io.reactivex.Single;

/**
 * The session check of the login screen: whether a logged-in session is stored. The answer, or the
 * error met reading it, comes inside the Result.
 */
public class LoginUseCase extends UseCase<Void, LoginUseCase.Result> {
    private final SessionManager sessionManager;

    public LoginUseCase(Scheduler scheduler, SettingsContract settings, SessionManager sessionManager) {
        super(scheduler);
        this.sessionManager = sessionManager;
    }

    @Override
    protected Single<Result> buildUseCaseSingle(Void params) {
        return Single.fromCallable(() -> new Result(null, sessionManager.isRunning()))
                .onErrorReturn(error -> new Result(error, false));
    }

    public static class Result {
        private final Throwable error;
        private final boolean active;

        Result(Throwable error, boolean active) {
            this.error = error;
            this.active = active;
        }

        public Throwable getError() {
            return error;
        }

        public boolean isActive() {
            return active;
        }
    }
}

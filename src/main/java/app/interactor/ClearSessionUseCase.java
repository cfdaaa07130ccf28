/*
 * Sets the session to null inside a lazily run Single, which the UseCase base class schedules, and
 * yields true once that is done.
 */
package app.interactor;

import app.contracts.SessionManager;
import app.usecase.Scheduler;
import app.usecase.UseCase;
import io.reactivex.Single;

/**
 * Logs out: the stored session is dropped.
 */
public class ClearSessionUseCase extends UseCase<Void, Boolean> {
    private final SessionManager sessionManager;

    public ClearSessionUseCase(Scheduler scheduler, SessionManager sessionManager) {
        super(scheduler);
        this.sessionManager = sessionManager;
    }

    @Override
    protected Single<Boolean> buildUseCaseSingle(Void params) {
        return Single.fromCallable(() -> {
            // Runs only on subscription; an exception from setSession ends the Single in error
            // instead of yielding true.
            sessionManager.setSession(null);
            return true;
        });
    }
}

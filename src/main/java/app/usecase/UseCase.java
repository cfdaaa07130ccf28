/*
 * Wraps each use case's work in one pipeline: execute defers creation to subscription, threads it
 * through the Scheduler's background and main schedulers, and reports errors.
 */
package app.usecase;

import io.reactivex.Single;

/**
 * Base of the use cases: execute builds the work with createSingle, runs it on the background
 * scheduler and delivers the result on the main thread. Subclasses override createSingle or
 * buildUseCaseSingle.
 */
public abstract class UseCase<P, R> {
    private final Scheduler scheduler;

    protected UseCase(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    /**
     * A subclass that overrides neither this nor createSingle fails with
     * UnsupportedOperationException when execute is subscribed.
     */
    protected Single<R> buildUseCaseSingle(P params) {
        throw new UnsupportedOperationException(getClass().getName() + " builds no Single");
    }

    protected Single<R> createSingle(P params) {
        return buildUseCaseSingle(params);
    }

    public Single<R> execute(P params) {
        // defer turns an exception thrown while building into an onError; doOnError sits after
        // observeOn, so report runs on the main thread before the subscriber sees the error.
        return Single.defer(() -> createSingle(params))
                .subscribeOn(scheduler.getSchedulerProvider().background())
                .observeOn(scheduler.getMainSchedulerProvider().mainThread())
                .doOnError(this::report);
    }

    public Single<R> fetch(P params) {
        return execute(params);
    }

    private void report(Throwable error) {
        scheduler.getErrorHandler().onError(error);
    }
}

/*
 * A single accessor for the scheduler that background work runs on.
 */
package scheduler;

import io.reactivex.Scheduler;

/**
 * The background scheduler under the name ProductSearchPresenter uses. Implemented by
 * threading.BackgroundSchedulerProvider.
 */
public interface IoScheduler {
    Scheduler getScheduler();
}

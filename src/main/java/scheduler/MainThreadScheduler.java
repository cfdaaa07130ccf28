/*
 * A single accessor for the scheduler that results are delivered on.
 */
package scheduler;

import io.reactivex.Scheduler;

/**
 * The main thread scheduler under the name ProductSearchPresenter uses. Implemented by
 * threading.MainSchedulerProvider.
 */
public interface MainThreadScheduler {
    Scheduler getScheduler();
}

/*
 * One method giving the scheduler under the name mainThread.
 */
package scheduler;

import io.reactivex.Scheduler;

/**
 * The main thread scheduler, as the presenters that observe on it call it. Implemented by
 * threading.MainSchedulerProvider.
 */
public interface SchedulerProvider {
    Scheduler mainThread();
}

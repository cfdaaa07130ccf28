/*
 * One method giving the scheduler under the name ui.
 */
package schedulers;

import io.reactivex.Scheduler;

/**
 * The main thread scheduler, as the scales screen calls it. Implemented by
 * threading.MainSchedulerProvider.
 */
public interface SchedulerProvider {
    Scheduler ui();
}

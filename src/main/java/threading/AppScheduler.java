/*
 * One accessor for the scheduler its users observe on.
 */
package threading;

import io.reactivex.Scheduler;

/**
 * The main-thread scheduler as the home presenter sees it.
 */
public interface AppScheduler {

    Scheduler getScheduler();
}

/*
 * Single-accessor contract that exposes an RxJava Scheduler.
 */
package data;

import io.reactivex.Scheduler;

/**
 * The main-thread scheduler under the name the barcode list uses.
 */
public interface CacheRepository {
    Scheduler getScheduler();
}

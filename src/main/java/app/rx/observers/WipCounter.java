/*
 * Holds the shared wip counter that QueueDrainObserver uses to let one thread drain at a time.
 */
package app.rx.observers;

import java.util.concurrent.atomic.AtomicInteger;

class WipCounter extends PaddingBase {
	final AtomicInteger wip = new AtomicInteger();
}

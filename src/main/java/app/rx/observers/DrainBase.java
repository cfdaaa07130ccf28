/*
 * Adds no members; passes WipCounter's wip counter on to QueueDrainObserver.
 */
package app.rx.observers;

class DrainBase extends WipCounter {
}

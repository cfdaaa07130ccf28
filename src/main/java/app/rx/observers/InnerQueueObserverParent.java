/*
 * Callbacks an InnerQueueObserver uses to pass its signals to its owner, each naming the inner
 * source.
 */
package app.rx.observers;

public interface InnerQueueObserverParent<T> {
	void innerError(InnerQueueObserver<T> inner, Throwable e);

	void drain();

	void innerComplete(InnerQueueObserver<T> inner);

	void innerValue(InnerQueueObserver<T> inner, T o);
}

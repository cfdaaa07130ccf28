package app.rx.observers;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.SimplePlainQueue;
import io.reactivex.Observer;
import io.reactivex.internal.util.ObservableQueueDrain;
import io.reactivex.internal.util.QueueDrainHelper;

/**
 * Serializes emission with the wip counter. Only the thread that moves it from 0 emits; others
 * queue their values and increment it.
 */
public abstract class QueueDrainObserver<T,U,V> extends DrainBase implements Observer<T>, ObservableQueueDrain<U,V> {
	protected final Observer<? super V> downstream;
	protected final SimplePlainQueue<U> queue;
	
	protected volatile boolean cancelled;
	
	protected volatile boolean done;
	protected Throwable error;
	/** 
	 * Constructs the observer with the downstream observer
	 * and the queue holding onto values until they can be emitted.
	 * @param actual the downstream observer
	 * @param queue the queue holding values
	 */
	public QueueDrainObserver(Observer<? super V> actual, SimplePlainQueue<U> queue) {
		this.downstream = actual;
		this.queue = queue;
	}
	
	@Override
	public final int leave(int m) {
		// m is negative to release work. A nonzero result means more work arrived meanwhile.
		return wip.addAndGet(m);
	}

	
	@Override
	public final boolean cancelled() {
		return cancelled;
	}
	
	@Override
	public final boolean done() {
		return done;
	}
	
	@Override
	public void accept(Observer<? super V> t, U v) {
		
	}
	
	@Override
	public final Throwable error() {
		return error;
	}

	public final boolean enter() {
		// True only for the caller that found no drain in progress.
		return wip.getAndIncrement() == 0;
	}
	
	public final boolean tryEnter() {
		// The plain read first avoids a CAS attempt while a drain is running.
		return wip.get() == 0 && wip.compareAndSet(0, 1);
	}
	
	/**
	 * Emits the value directly when no drain is in progress, otherwise queues it,
	 * then drains whatever is left in the queue.
	 */
	protected final void emit(U v, boolean delayError, Disposable dispose) {
		final Observer<? super V> a = downstream;
		final SimplePlainQueue<U> q = queue;
		
		if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
			accept(a, v);
			// A nonzero count means other threads queued values during the emission, so this
			// thread must drain them.
			if (leave(-1) == 0) {
				return;
			}
		} else {
			q.offer(v);
			if (!enter()) {
				return;
			}
		}
		QueueDrainHelper.drainLoop(q, a, delayError, dispose, this);
	}
	
	/**
	 * Like emit, but emits directly only while the queue is empty, keeping the order of queued values.
	 */
	protected final void emitIfEmpty(U v, boolean delayError, Disposable dispose) {
		final Observer<? super V> a = downstream;
		final SimplePlainQueue<U> q = queue;

		if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
			// Queued values are older, so emitting v directly would overtake them. It is queued
			// and drained behind them instead.
			if (q.isEmpty()) {
				accept(a, v);
				if (leave(-1) == 0) {
					return;
				}
			} else {
				q.offer(v);
			}
		} else {
			q.offer(v);
			if (!enter()) {
				return;
			}
		}
		QueueDrainHelper.drainLoop(q, a, delayError, dispose, this);
	}
}

/*
 * Observer that hands each signal to caller-supplied callbacks and is itself the Disposable for
 * its upstream, which it keeps in the AtomicReference it extends. A terminal signal first marks
 * the reference DISPOSED, so signals arriving later are ignored or go to the global error handler.
 * Non-fatal failures thrown by callbacks go to RxJavaPlugins.onError; fatal ones are rethrown.
 */
package app.rx.observers;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.Observer;
import io.reactivex.plugins.RxJavaPlugins;

public final class CallbackObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {
	final Action onCompleteAction;
	final Consumer<? super Throwable> onErrorAction;
	final Consumer<? super T> onNextAction;
	final Consumer<? super Disposable> onSubscribeAction;

	public CallbackObserver(Consumer<? super T> onNext,
							Consumer<? super Throwable> onErrorAction,
							Action onCompleteAction,
							Consumer<? super Disposable> onSubscribeAction) {
		this.onNextAction = onNext;
		this.onErrorAction = onErrorAction;
		this.onCompleteAction = onCompleteAction;
		this.onSubscribeAction = onSubscribeAction;
	}

	@Override
	public void dispose() {
		// Swaps in the DISPOSED marker and disposes whatever upstream was stored.
		DisposableHelper.dispose(this);
	}
	
	@Override
	public boolean isDisposed() {
		// Identity comparison with the shared DISPOSED marker.
		return get() == DisposableHelper.DISPOSED;
	}
	
	@Override
	public void onComplete() {
		if (!isDisposed()) {
			// lazySet drops the upstream reference without disposing it, since the upstream has
			// already terminated; after this isDisposed is true.
			lazySet(DisposableHelper.DISPOSED);
			try {
				onCompleteAction.run();
			} catch (Throwable e) {
				Exceptions.throwIfFatal(e);
				RxJavaPlugins.onError(e);
			}
		}
	}
	
	@Override
	public void onError(Throwable t) {
		if (!isDisposed()) {
			lazySet(DisposableHelper.DISPOSED);
			try {
				onErrorAction.accept(t);
			} catch (Throwable e) {
				Exceptions.throwIfFatal(e);
				// Both the original error and the callback's failure are kept together in one
				// CompositeException.
				RxJavaPlugins.onError(new CompositeException(t, e));
			}
		} else {
			// An error arriving after termination still reaches the global handler instead of
			// being lost.
			RxJavaPlugins.onError(t);
		}
	}
	
	@Override
	public void onNext(T t) {
		if (!isDisposed()) {
			try {
				onNextAction.accept(t);
			} catch (Throwable e) {
				// A non-fatal failure in onNext disposes the upstream, then goes through onError
				// so onErrorAction sees it.
				Exceptions.throwIfFatal(e);
				get().dispose();
				onError(e);
			}
		}
	}
	
	@Override
	public void onSubscribe(Disposable d) {
		// setOnce accepts only the first upstream; a second onSubscribe is rejected and the
		// callback is not run again.
		if (DisposableHelper.setOnce(this, d)) {
			try {
				// Passes this rather than d, so the callback can cancel through the observer's own
				// dispose.
				onSubscribeAction.accept(this);
			} catch (Throwable e) {
				Exceptions.throwIfFatal(e);
				// If the subscribe callback throws, the new upstream is disposed and the failure
				// is routed through onError.
				d.dispose();
				onError(e);
			}
		}
	}
}

/*
 * SingleObserver that passes success and error straight through and stores each upstream
 * Disposable in a caller-owned AtomicReference, so that reference's owner can cancel the current
 * upstream.
 */
package app.rx.observers;

import io.reactivex.SingleObserver;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ForwardingObserver<T> implements SingleObserver<T> {

	final AtomicReference<Disposable> disposableRef;
	final SingleObserver<? super T> downstream;

	public ForwardingObserver(AtomicReference<Disposable> disposableRef, SingleObserver<? super T> downstream) {
		this.disposableRef = disposableRef;
		this.downstream = downstream;
	}

	@Override
	public void onSuccess(T t) {
		downstream.onSuccess(t);
	}

	@Override
	public void onError(Throwable e) {
		downstream.onError(e);
	}

	@Override
	public void onSubscribe(Disposable d) {
		// replace installs the new Disposable without disposing the previous one; if the reference
		// already holds DISPOSED, the new one is disposed instead.
		DisposableHelper.replace(disposableRef, d);
	}

}

/*
 * Observable base class: each subscriber first gets whatever emitValues sends, then one onNext
 * carrying a value that computeValue produces again for every subscription. asObservable returns a
 * view that runs only emitValues.
 */
package app.rx;

import io.reactivex.Observable;
import io.reactivex.Observer;

public abstract class DeferredObservable<T> extends Observable<T> {

    // Only runs emitValues, without pushing the computed value.
    private final class DeferredSubscriber extends Observable<T> {
        DeferredSubscriber() {
        }

        @Override
        protected void subscribeActual(Observer<? super T> observer) {
            DeferredObservable.this.emitValues(observer);
        }
    }

    protected abstract T computeValue();

    protected abstract void emitValues(Observer<? super T> observer);

    public final Observable<T> asObservable() {
        return new DeferredSubscriber();
    }

    @Override
    protected final void subscribeActual(Observer<? super T> observer) {
        emitValues(observer);
        // Runs after emitValues, so the computed value always arrives after everything emitValues
        // sent.
        observer.onNext(computeValue());
    }
}

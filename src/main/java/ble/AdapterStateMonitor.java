package ble;

import O3.q_2;

import w3.r_2;

class AdapterStateMonitor implements AdapterMonitor {

    private final t3.b_2<v3.h_2> adapterStateRelay = t3.b_2.h();
    private final io.reactivex.Observable<v3.h_2> adapterStateObservable;
    private final io.reactivex.Observable<Object> errorObservable;

    AdapterStateMonitor(final String connectionString, final D3.H_2 adapter, io.reactivex.Observable<u3.F_2.b_2> adapterStateChanges) {
        // Every disabled state becomes a failure built from connectionString and is pushed into
        // the relay; errors from monitoring are only logged.
        final M3.c_2 subscription = observeEnabled(adapter, adapterStateChanges)
                .map(new O3.o_2<Boolean, v3.h_2>() {
                    @Override
                    public v3.h_2 e(Boolean aBoolean) {
                        return v3.g_2.a(connectionString);
                    }
                })
                .doOnNext(new O3.g_2<v3.h_2>() {
                    @Override
                    public void d(v3.h_2 bleAdapterOperationFailure) {
                        r_2.o("An exception received, indicating that the adapter has became unusable.");
                    }
                })
                .subscribe(adapterStateRelay, new O3.g_2<Throwable>() {
                    @Override
                    public void d(Throwable throwable) {
                        r_2.e(throwable, "Failed to monitor adapter state.");
                    }
                });

        // Only the first failure is kept, and the upstream subscription is disposed once it
        // terminates. replay() keeps that failure for subscribers that arrive later.
        adapterStateObservable = adapterStateRelay.firstElement().i().doOnTerminate(new O3.a_2() {
            @Override
            public void run() {
                subscription.dispose();
            }
        }).replay().e(0);

        // Turns the recorded failure into an error signal, so this stream never emits an item,
        // only terminates with the failure.
        errorObservable = adapterStateObservable.flatMap(new O3.o_2<v3.h_2, io.reactivex.ObservableSource<?>>() {
            @Override
            public io.reactivex.ObservableSource<?> e(v3.h_2 bleAdapterOperationFailure) {
                return io.reactivex.Observable.error(bleAdapterOperationFailure);
            }
        });
    }

    /**
     * The current adapter state is emitted first, so an adapter that is already disabled is
     * reported without waiting for a change event. Only false (disabled) values pass the filter.
     */
    private static io.reactivex.Observable<Boolean> observeEnabled(final D3.H_2 adapter, io.reactivex.Observable<u3.F_2.b_2> adapterStateChanges) {
        return adapterStateChanges
                .map(new O3.o_2<u3.F_2.b_2, Boolean>() {
                    @Override
                    public Boolean e(u3.F_2.b_2 adapterStateChangeEvent) {
                        return adapterStateChangeEvent.a();
                    }
                })
                .startWith(adapter.c())
                .filter(new q_2<Boolean>() {
                    @Override
                    public boolean a(Boolean adapterEnabled) {
                        return !adapterEnabled;
                    }
                });
    }

    @Override
    public io.reactivex.Observable<v3.h_2> observeState() {
        return adapterStateObservable;
    }

    /**
     * The unchecked cast cannot fail at runtime because the stream carries no items, only an
     * error.
     */
    public <T> io.reactivex.Observable<T> observeErrors() {
        //noinspection unchecked
        return (io.reactivex.Observable<T>) errorObservable;
    }

    /**
     * Listeners go through the same relay as adapter failures, so they are seen by observeState
     * subscribers too.
     */
    public void registerStateListener(v3.g_2 listener) {
        adapterStateRelay.d(listener);
    }

    public void registerErrorListener(v3.m_2 listener) {
        adapterStateRelay.d(listener);
    }
}

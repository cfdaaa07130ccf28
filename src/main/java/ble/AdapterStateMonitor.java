/*
 * Turns adapter-state changes and reported disconnections into one terminal BleException per
 * connection. The constructor subscribes to the adapter's current and later states and maps each
 * unusable state to an adapter-disabled exception. That exception goes into a relay that the two
 * disconnection callbacks also feed. Only the first exception to reach the relay is kept. It is
 * replayed to value-only subscribers and raised as an error to error-only subscribers, and taking
 * it disposes the adapter subscription.
 */
package ble;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.polidea.rxandroidble2.RxBleAdapterStateObservable;
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;
import com.polidea.rxandroidble2.exceptions.BleException;
import com.polidea.rxandroidble2.exceptions.BleGattException;
import com.polidea.rxandroidble2.internal.RxBleLog;
import com.polidea.rxandroidble2.internal.connection.DisconnectionRouterOutput;
import com.polidea.rxandroidble2.internal.util.RxBleAdapterWrapper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

class AdapterStateMonitor implements DisconnectionRouterOutput {

    /**
     * The relay holds its latest exception, so one pushed before anyone listens is still seen by
     * the firstElement stage below.
     */
    private final BehaviorRelay<BleException> adapterStateRelay = BehaviorRelay.create();
    private final io.reactivex.Observable<BleException> adapterStateObservable;
    private final io.reactivex.Observable<Object> errorObservable;

    AdapterStateMonitor(final String connectionString, final RxBleAdapterWrapper adapter, io.reactivex.Observable<RxBleAdapterStateObservable.BleAdapterState> adapterStateChanges) {
        // Starts watching at once, and each unusable state becomes an adapter-disabled exception
        // naming this connection string. An error from the state stream is only logged, and it
        // leaves the relay without a value.
        final Disposable subscription = observeEnabled(adapter, adapterStateChanges)
                .map(new Function<Boolean, BleException>() {
                    @Override
                    public BleException apply(Boolean aBoolean) {
                        return BleDisconnectedException.adapterDisabled(connectionString);
                    }
                })
                .doOnNext(new Consumer<BleException>() {
                    @Override
                    public void accept(BleException bleAdapterOperationFailure) {
                        RxBleLog.v("An exception received, indicating that the adapter has became unusable.");
                    }
                })
                .subscribe(adapterStateRelay, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        RxBleLog.e(throwable, "Failed to monitor adapter state.");
                    }
                });

        // Takes the first exception, whichever source sends it, and disposes the adapter
        // subscription when that ends the stream. autoConnect(0) connects right away, so the value
        // is captured and replayed to later subscribers even if none exists yet.
        adapterStateObservable = adapterStateRelay.firstElement().toObservable().doOnTerminate(new Action() {
            @Override
            public void run() {
                subscription.dispose();
            }
        }).replay().autoConnect(0);

        // Emits no items, only the stored exception as an error, which is why the cast in
        // asErrorOnlyObservable holds for any T.
        errorObservable = adapterStateObservable.flatMap(new Function<BleException, io.reactivex.ObservableSource<?>>() {
            @Override
            public io.reactivex.ObservableSource<?> apply(BleException bleAdapterOperationFailure) {
                return io.reactivex.Observable.error(bleAdapterOperationFailure);
            }
        });
    }

    /**
     * Emits false for each moment the adapter is unusable: the enabled flag read now goes first,
     * then the usable flag of each change, and true values are dropped. For example, a disabled
     * adapter at construction yields one exception before any change arrives.
     */
    private static io.reactivex.Observable<Boolean> observeEnabled(final RxBleAdapterWrapper adapter, io.reactivex.Observable<RxBleAdapterStateObservable.BleAdapterState> adapterStateChanges) {
        return adapterStateChanges
                .map(new Function<RxBleAdapterStateObservable.BleAdapterState, Boolean>() {
                    @Override
                    public Boolean apply(RxBleAdapterStateObservable.BleAdapterState adapterStateChangeEvent) {
                        return adapterStateChangeEvent.isUsable();
                    }
                })
                .startWith(adapter.isBluetoothEnabled())
                .filter(new Predicate<Boolean>() {
                    @Override
                    public boolean test(Boolean adapterEnabled) {
                        return !adapterEnabled;
                    }
                });
    }

    @Override
    public io.reactivex.Observable<BleException> asValueOnlyObservable() {
        return adapterStateObservable;
    }

    public <T> io.reactivex.Observable<T> asErrorOnlyObservable() {
        //noinspection unchecked
        return (io.reactivex.Observable<T>) errorObservable;
    }

    /**
     * A disconnection or a GATT connection-state failure goes through the same relay as an adapter
     * failure, so every observer learns of it.
     */
    public void onDisconnectedException(BleDisconnectedException disconnectedException) {
        adapterStateRelay.accept(disconnectedException);
    }

    /**
     * Affects the two observables only if it is the first exception the relay receives, because
     * later values are past firstElement.
     */
    public void onGattConnectionStateException(BleGattException disconnectedGattException) {
        adapterStateRelay.accept(disconnectedGattException);
    }
}

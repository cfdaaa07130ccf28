package ble;

import android.bluetooth.BluetoothGatt;

import io.reactivex.ObservableSource;

import java.util.Set;

public class ConnectionOperation implements Operation {

    private final C3.a_2 gattConnector;
    final ConnectionComponent.Builder connectionBuilderSource;
    final io.reactivex.Scheduler scheduler;

    public ConnectionOperation(C3.a_2 gattConnector, ConnectionComponent.Builder connectionBuilderSource, io.reactivex.Scheduler scheduler) {
        this.gattConnector = gattConnector;
        this.connectionBuilderSource = connectionBuilderSource;
        this.scheduler = scheduler;
    }

    private static void prepareAll(Set<ConnectionHook> disposables, M3.c_2 d) {
        for (ConnectionHook disposable : disposables) {
            disposable.prepare();
        }
    }

    private static void disconnectAll(Set<ConnectionHook> disposables) {
        for (ConnectionHook disposable : disposables) {
            disposable.disconnect();
        }
    }

    private ObservableSource<u3.O_2> buildOperation(final u3.A_2 bleRequest) {

        // A new component per request carries that request's three settings, so hooks and events
        // are never shared between subscriptions.
        final ConnectionComponent connection = connectionBuilderSource
                .firstSetting(bleRequest.a)
                .secondSetting(bleRequest.b)
                .thirdSetting(bleRequest.c)
                .build();

        final Set<ConnectionHook> disposables = connection.connectionHooks();

        // The connection result and the event stream start only after the GATT observable emits.
        // Hooks are prepared when the chain is subscribed and are always disconnected on
        // completion, error or disposal, all on the given scheduler.
        return connect(connection)
                .mergeWith(createEvents(connection))
                .delaySubscription(getGattObservable(connection))
                .doOnSubscribe(d -> prepareAll(disposables, d))
                .doFinally(() -> disconnectAll(disposables)).subscribeOn(scheduler)
                .unsubscribeOn(scheduler);
    }

    static io.reactivex.Observable<u3.O_2> createEvents(ConnectionComponent connection) {
        return connection.eventSource().k();
    }

    static io.reactivex.Observable<u3.O_2> connect(ConnectionComponent connection) {
        return io.reactivex.Observable.fromCallable(connection::connection);
    }

    @Override
    public io.reactivex.Observable<u3.O_2> execute(final u3.A_2 bleRequest) {
        // Deferred so that each subscription builds its own component and hook set; nothing is
        // created until subscribe.
        return io.reactivex.Observable.defer(() -> buildOperation(bleRequest));
    }

    /**
     * Creates an Observable that must connect and resolve to a {@link BluetoothGatt} object.
     *
     * @param connection the connection component which supplies the connect operation
     * @return an Observable with BluetoothGatt
     */
    io.reactivex.Observable<BluetoothGatt> getGattObservable(ConnectionComponent connection) {
        return gattConnector.c(connection.connectOperation());
    }
}

/*
 * Builds the cold stream that opens one BLE connection per subscription. prepareConnection defers
 * to buildOperation, which configures a connection component from the setup flags and waits until
 * the queued connect operation yields a GATT handle. It then emits the connection object merged
 * with the component's disconnect stream. The component's subscription watchers are told when the
 * stream is subscribed and again when it ends or is disposed. Both subscribing and disposing run
 * on the injected scheduler.
 */
package ble;

import android.bluetooth.BluetoothGatt;

import com.polidea.rxandroidble2.ConnectionSetup;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.internal.connection.ConnectionComponent;
import com.polidea.rxandroidble2.internal.connection.ConnectionSubscriptionWatcher;
import com.polidea.rxandroidble2.internal.connection.Connector;
import com.polidea.rxandroidble2.internal.serialization.ClientOperationQueue;

import io.reactivex.ObservableSource;

import java.util.Set;

public class ConnectionOperation implements Connector {

    private final ClientOperationQueue gattConnector;
    final ConnectionComponent.Builder connectionBuilderSource;
    final io.reactivex.Scheduler scheduler;

    public ConnectionOperation(ClientOperationQueue gattConnector, ConnectionComponent.Builder connectionBuilderSource, io.reactivex.Scheduler scheduler) {
        this.gattConnector = gattConnector;
        this.connectionBuilderSource = connectionBuilderSource;
        this.scheduler = scheduler;
    }

    private static void prepareAll(Set<ConnectionSubscriptionWatcher> watchers, io.reactivex.disposables.Disposable d) {
        for (ConnectionSubscriptionWatcher watcher : watchers) {
            watcher.onConnectionSubscribed();
        }
    }

    private static void disconnectAll(Set<ConnectionSubscriptionWatcher> watchers) {
        for (ConnectionSubscriptionWatcher watcher : watchers) {
            watcher.onConnectionUnsubscribed();
        }
    }

    private ObservableSource<RxBleConnection> buildOperation(final ConnectionSetup bleRequest) {

        // A fresh component is built per subscription, so each connection attempt has its own
        // watchers, callback and operations.
        final ConnectionComponent connection = connectionBuilderSource
                .autoConnect(bleRequest.autoConnect)
                .suppressOperationChecks(bleRequest.suppressOperationCheck)
                .operationTimeout(bleRequest.operationTimeout)
                .build();

        final Set<ConnectionSubscriptionWatcher> disposables = connection.connectionSubscriptionWatchers();

        // delaySubscription holds back the connection object and the disconnect stream until the
        // GATT observable emits or completes. doOnSubscribe sits downstream of it, so watchers
        // hear of the subscription before the GATT observable is subscribed. doFinally runs once
        // on completion, error or disposal.
        return connect(connection)
                .mergeWith(createEvents(connection))
                .delaySubscription(getGattObservable(connection))
                .doOnSubscribe(d -> prepareAll(disposables, d))
                .doFinally(() -> disconnectAll(disposables)).subscribeOn(scheduler)
                .unsubscribeOn(scheduler);
    }

    static io.reactivex.Observable<RxBleConnection> createEvents(ConnectionComponent connection) {
        return connection.gattCallback().observeDisconnect();
    }

    static io.reactivex.Observable<RxBleConnection> connect(ConnectionComponent connection) {
        return io.reactivex.Observable.fromCallable(connection::rxBleConnection);
    }

    @Override
    public io.reactivex.Observable<RxBleConnection> prepareConnection(final ConnectionSetup bleRequest) {
        // defer makes each subscriber build its own component and connection chain.
        return io.reactivex.Observable.defer(() -> buildOperation(bleRequest));
    }

    /**
     * Creates an Observable that must connect and resolve to a {@link BluetoothGatt} object.
     *
     * @param connection the connection component which supplies the connect operation
     * @return an Observable with BluetoothGatt
     */
    io.reactivex.Observable<BluetoothGatt> getGattObservable(ConnectionComponent connection) {
        return gattConnector.queue(connection.connectOperation());
    }
}

/*
 * Connection subscription watcher that does nothing on subscribe and, when the connection stream
 * ends, queues the disconnect operation on the client queue.
 */
package ble;

import com.polidea.rxandroidble2.internal.connection.ConnectionSubscriptionWatcher;
import com.polidea.rxandroidble2.internal.operations.DisconnectOperation;
import com.polidea.rxandroidble2.internal.serialization.ClientOperationQueue;

import io.reactivex.internal.functions.Functions;

class GattDisconnector implements ConnectionSubscriptionWatcher {

    private final ClientOperationQueue connector;
    private final DisconnectOperation device;

    GattDisconnector(ClientOperationQueue connector, DisconnectOperation device) {
        this.connector = connector;
        this.device = device;
    }

    @Override
    public void onConnectionSubscribed() {

    }

    @Override
    public void onConnectionUnsubscribed() {
        // Empty consumers drop both the result and any error. The disposable is not kept, so
        // nothing here can cancel the queued disconnect.
        connector.queue(device).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
    }
}

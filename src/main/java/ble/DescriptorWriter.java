/*
 * Writes bytes to a GATT descriptor by queuing the operations provider's write-descriptor
 * operation on the connection's operation queue.
 */
package ble;

import android.bluetooth.BluetoothGattDescriptor;

import com.polidea.rxandroidble2.internal.operations.OperationsProvider;
import com.polidea.rxandroidble2.internal.serialization.ConnectionOperationQueue;

class DescriptorWriter {
    private final ConnectionOperationQueue client;
    private final OperationsProvider descriptorSource;

    DescriptorWriter(ConnectionOperationQueue client, OperationsProvider descriptorSource) {
        this.client = client;
        this.descriptorSource = descriptorSource;
    }

    /**
     * ignoreElements drops the operation's emitted values, so the Completable reports only
     * completion or the operation's error.
     */
    io.reactivex.Completable write(BluetoothGattDescriptor bluetoothGattDescriptor, byte[] data) {
        return client.queue(descriptorSource.provideWriteDescriptor(bluetoothGattDescriptor, data))
                .ignoreElements();
    }
}

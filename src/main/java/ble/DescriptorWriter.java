package ble;

import android.bluetooth.BluetoothGattDescriptor;

class DescriptorWriter {
    private final C3.d_2 client;
    private final A3.h_2 descriptorSource;

    DescriptorWriter(C3.d_2 client, A3.h_2 descriptorSource) {
        this.client = client;
        this.descriptorSource = descriptorSource;
    }

    /**
     * Completes or fails with the queued operation; any emitted values are discarded.
     */
    io.reactivex.Completable write(BluetoothGattDescriptor bluetoothGattDescriptor, byte[] data) {
        return client.c(descriptorSource.c(bluetoothGattDescriptor, data))
                .ignoreElements();
    }
}

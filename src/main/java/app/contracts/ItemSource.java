package app.contracts;

import io.reactivex.Observable;

import scale.BluetoothDeviceInfo;

public interface ItemSource {
    /**
     * Supplies discovered devices as an Observable stream.
     */
    Observable<BluetoothDeviceInfo> itemStream();
}

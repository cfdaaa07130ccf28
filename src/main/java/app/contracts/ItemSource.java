package app.contracts;

import io.reactivex.m_2;

import scale.BluetoothDeviceInfo;

public interface ItemSource {
    /**
     * Supplies discovered devices as an m_2 stream.
     */
    m_2<BluetoothDeviceInfo> itemStream();
}

/*
 * A get and set pair for one stored scale description.
 */
package app.domain;

import scale.BluetoothDeviceInfo;

/**
 * The Bluetooth scale the user chose.
 */
public interface DeviceStore {
    BluetoothDeviceInfo getDevice();

    void setDevice(BluetoothDeviceInfo device);
}

/*
 * Keeps the chosen Bluetooth device in the settings contract; getDevice reads it back and falls
 * back to a fixed default when nothing is saved.
 */
package app.inventory;

import app.domain.DeviceStore;
import contract.SettingsContract;
import scale.BluetoothDeviceInfo;

public class BluetoothDeviceStore implements DeviceStore {
    private final SettingsContract preferences;

    public BluetoothDeviceStore(SettingsContract preferences) {
        this.preferences = preferences;
    }

    /**
     * Built fresh on each call and not written back to preferences, so getDevice keeps returning
     * this default until setDevice stores a device.
     */
    private BluetoothDeviceInfo createDefaultDevice() {
        return new BluetoothDeviceInfo("34:15:13:E1:4B:88", null, true);
    }

    @Override
    public BluetoothDeviceInfo getDevice() {
        BluetoothDeviceInfo device = preferences.getBluetoothDevice();
        if (device == null)
            device = createDefaultDevice();
        return device;
    }

    @Override
    public void setDevice(BluetoothDeviceInfo device) {
        preferences.setBluetoothDevice(device);
    }
}

/*
 * Builds ItemFilter instances for Bluetooth devices, either from a query and a name or from a
 * given device.
 */
package app.contracts;

import scale.BluetoothDeviceInfo;

public interface FilterFactory {
    ItemFilter createNameFilter(String query, String name);

    ItemFilter createFilter(BluetoothDeviceInfo item);
}

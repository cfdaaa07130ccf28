/*
 * Predicate that decides whether a BluetoothDeviceInfo passes the filter.
 */
package app.contracts;

import scale.BluetoothDeviceInfo;

public interface ItemFilter {
    boolean matches(BluetoothDeviceInfo item);
}

/*
 * Bundle of the three objects one connection's operations need; the fields are final and
 * package-private, so only ble classes can read them and none can reassign them after
 * construction.
 */
package ble;

import android.bluetooth.BluetoothGatt;

import com.polidea.rxandroidble2.internal.operations.OperationsProvider;
import com.polidea.rxandroidble2.internal.serialization.ConnectionOperationQueue;

/**
 * One connection's operation queue, its GATT and the provider of its operations, as
 * ConnectionFactory builds them.
 */
class BleConnection {
  final ConnectionOperationQueue operationQueue;
  final BluetoothGatt bluetoothGatt;
  final OperationsProvider operationsProvider;

  BleConnection(ConnectionOperationQueue operationQueue, BluetoothGatt bluetoothGatt,
      OperationsProvider operationsProvider) {
    this.operationQueue = operationQueue;
    this.bluetoothGatt = bluetoothGatt;
    this.operationsProvider = operationsProvider;
  }
}

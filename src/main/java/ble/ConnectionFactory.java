/*
 * Injection factory for BleConnection. The three providers are stored at construction. Each get
 * call asks every one of them for a value and passes the queue, the GATT handle and the operations
 * provider, in that order, to newInstance. newInstance builds a connection directly for callers
 * that already hold the three parts, and create is a static shorthand for the constructor.
 */
package ble;

import android.bluetooth.BluetoothGatt;

import bleshadow.dagger.internal.Factory;
import bleshadow.javax.inject.Provider;

import com.polidea.rxandroidble2.internal.operations.OperationsProvider;
import com.polidea.rxandroidble2.internal.serialization.ConnectionOperationQueue;

public final class ConnectionFactory implements Factory<BleConnection> {
  private final Provider<ConnectionOperationQueue> connectorProvider;
  private final Provider<BluetoothGatt> gattProvider;
  private final Provider<OperationsProvider> callbackProvider;

  public ConnectionFactory(
      Provider<ConnectionOperationQueue> connectorProvider,
      Provider<BluetoothGatt> gattProvider,
      Provider<OperationsProvider> callbackProvider) {
    this.connectorProvider = connectorProvider;
    this.gattProvider = gattProvider;
    this.callbackProvider = callbackProvider;
  }

  public static ConnectionFactory create(
      Provider<ConnectionOperationQueue> connectorProvider,
      Provider<BluetoothGatt> gattProvider,
      Provider<OperationsProvider> callbackProvider) {
    return new ConnectionFactory(connectorProvider, gattProvider, callbackProvider);
  }

  public static BleConnection newInstance(ConnectionOperationQueue connector, BluetoothGatt gatt, OperationsProvider callback
      ) {
    return new BleConnection(connector, gatt, callback);
  }

  @Override
  public BleConnection get() {
    // Builds a new BleConnection on each call; nothing is cached.
    return newInstance(connectorProvider.get(), gattProvider.get(), callbackProvider.get());
  }
}

package ble;

import android.bluetooth.BluetoothGatt;

/**
 * Factory that builds a new BleConnection on every get(), reading each of the three dependencies
 * from its provider at that moment.
 */
public final class ConnectionFactory implements R.c_2<BleConnection> {
  private final S.a_2<C3.d_2> connectorProvider;
  private final S.a_2<BluetoothGatt> gattProvider;
  private final S.a_2<A3.h_2> callbackProvider;

  public ConnectionFactory(
      S.a_2<C3.d_2> connectorProvider,
      S.a_2<BluetoothGatt> gattProvider,
      S.a_2<A3.h_2> callbackProvider) {
    this.connectorProvider = connectorProvider;
    this.gattProvider = gattProvider;
    this.callbackProvider = callbackProvider;
  }

  public static ConnectionFactory create(
      S.a_2<C3.d_2> connectorProvider,
      S.a_2<BluetoothGatt> gattProvider,
      S.a_2<A3.h_2> callbackProvider) {
    return new ConnectionFactory(connectorProvider, gattProvider, callbackProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependencies; no provider is
   * consulted.
   */
  public static BleConnection newInstance(C3.d_2 connector, BluetoothGatt gatt, A3.h_2 callback
      ) {
    return new BleConnection(connector, gatt, callback);
  }

  @Override
  public BleConnection get() {
    return newInstance(connectorProvider.get(), gattProvider.get(), callbackProvider.get());
  }
}

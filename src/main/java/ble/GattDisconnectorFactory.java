package ble;

/**
 * Each get() builds a new GattDisconnector from the connector and device current in the providers.
 */
public final class GattDisconnectorFactory implements R.c_2<
    GattDisconnector> {
  private final S.a_2<C3.a_2> connectorProvider;
  private final S.a_2<A3.e_2> deviceProvider;

  public GattDisconnectorFactory(S.a_2<C3.a_2> connectorProvider,
      S.a_2<A3.e_2> deviceProvider) {
    this.connectorProvider = connectorProvider;
    this.deviceProvider = deviceProvider;
  }

  public static GattDisconnectorFactory create(S.a_2<C3.a_2> connectorProvider,
      S.a_2<A3.e_2> deviceProvider) {
    return new GattDisconnectorFactory(connectorProvider, deviceProvider);
  }

  /**
   * Direct construction path when both dependencies are already held.
   */
  public static GattDisconnector newInstance(C3.a_2 connector, A3.e_2 device) {
    return new GattDisconnector(connector, device);
  }

  @Override
  public GattDisconnector get() {
    return newInstance(connectorProvider.get(), deviceProvider.get());
  }
}

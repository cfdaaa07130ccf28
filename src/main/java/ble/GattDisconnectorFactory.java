/*
 * Injection factory for GattDisconnector. It stores one provider for the client operation queue
 * and one for the disconnect operation. Each get call draws one of each and builds a new
 * disconnector through newInstance. create wraps the constructor, and newInstance serves callers
 * that already hold both parts.
 */
package ble;

import bleshadow.dagger.internal.Factory;
import bleshadow.javax.inject.Provider;

import com.polidea.rxandroidble2.internal.operations.DisconnectOperation;
import com.polidea.rxandroidble2.internal.serialization.ClientOperationQueue;

public final class GattDisconnectorFactory implements Factory<
    GattDisconnector> {
  private final Provider<ClientOperationQueue> connectorProvider;
  private final Provider<DisconnectOperation> deviceProvider;

  public GattDisconnectorFactory(Provider<ClientOperationQueue> connectorProvider,
      Provider<DisconnectOperation> deviceProvider) {
    this.connectorProvider = connectorProvider;
    this.deviceProvider = deviceProvider;
  }

  public static GattDisconnectorFactory create(Provider<ClientOperationQueue> connectorProvider,
      Provider<DisconnectOperation> deviceProvider) {
    return new GattDisconnectorFactory(connectorProvider, deviceProvider);
  }

  public static GattDisconnector newInstance(ClientOperationQueue connector, DisconnectOperation device) {
    return new GattDisconnector(connector, device);
  }

  @Override
  public GattDisconnector get() {
    // No instance is cached between calls.
    return newInstance(connectorProvider.get(), deviceProvider.get());
  }
}

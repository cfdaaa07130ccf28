/*
 * Injection factory for ConnectionOperation. The providers for the client queue, the connection
 * component builder and the scheduler are stored once. Each get call draws a value from all three
 * and hands them to newInstance in that order, so every call yields a new operation. create is a
 * static shorthand for the constructor, and newInstance lets a caller that already holds the parts
 * build one directly.
 */
package ble;

import bleshadow.dagger.internal.Factory;
import bleshadow.javax.inject.Provider;

import com.polidea.rxandroidble2.internal.connection.ConnectionComponent;
import com.polidea.rxandroidble2.internal.serialization.ClientOperationQueue;

public final class ConnectionOperationFactory implements Factory<
    ConnectionOperation> {
  private final Provider<ClientOperationQueue> gattConnectorProvider;
  private final Provider<ConnectionComponent.Builder> connectionBuilderProvider;
  private final Provider<io.reactivex.Scheduler> schedulerProvider;

  public ConnectionOperationFactory(
      Provider<ClientOperationQueue> gattConnectorProvider,
      Provider<ConnectionComponent.Builder> connectionBuilderProvider,
      Provider<io.reactivex.Scheduler> schedulerProvider) {
    this.gattConnectorProvider = gattConnectorProvider;
    this.connectionBuilderProvider = connectionBuilderProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static ConnectionOperationFactory create(
      Provider<ClientOperationQueue> gattConnectorProvider,
      Provider<ConnectionComponent.Builder> connectionBuilderProvider,
      Provider<io.reactivex.Scheduler> schedulerProvider) {
    return new ConnectionOperationFactory(gattConnectorProvider, connectionBuilderProvider, schedulerProvider);
  }

  public static ConnectionOperation newInstance(ClientOperationQueue gattConnector,
      ConnectionComponent.Builder connectionBuilderSource, io.reactivex.Scheduler scheduler) {
    return new ConnectionOperation(gattConnector, connectionBuilderSource, scheduler);
  }

  @Override
  public ConnectionOperation get() {
    // The builder drawn here is kept by the operation and reused for every connection it prepares.
    return newInstance(gattConnectorProvider.get(), connectionBuilderProvider.get(), schedulerProvider.get());
  }
}

/*
 * Injection factory for DescriptorWriter. It keeps one provider for the connection operation queue
 * and one for the operations provider, and each get call draws both and builds a new writer
 * through newInstance. create wraps the constructor, and newInstance serves callers that already
 * hold both parts.
 */
package ble;

import bleshadow.dagger.internal.Factory;
import bleshadow.javax.inject.Provider;

import com.polidea.rxandroidble2.internal.operations.OperationsProvider;
import com.polidea.rxandroidble2.internal.serialization.ConnectionOperationQueue;

public final class DescriptorWriterFactory implements Factory<
    DescriptorWriter> {
  private final Provider<ConnectionOperationQueue> clientProvider;
  private final Provider<OperationsProvider> descriptorSourceProvider;

  public DescriptorWriterFactory(Provider<ConnectionOperationQueue> clientProvider,
      Provider<OperationsProvider> descriptorSourceProvider) {
    this.clientProvider = clientProvider;
    this.descriptorSourceProvider = descriptorSourceProvider;
  }

  public static DescriptorWriterFactory create(
      Provider<ConnectionOperationQueue> clientProvider, Provider<OperationsProvider> descriptorSourceProvider) {
    return new DescriptorWriterFactory(clientProvider, descriptorSourceProvider);
  }

  public static DescriptorWriter newInstance(ConnectionOperationQueue client,
      OperationsProvider descriptorSource) {
    return new DescriptorWriter(client, descriptorSource);
  }

  @Override
  public DescriptorWriter get() {
    // Both providers are asked again on every call.
    return newInstance(clientProvider.get(), descriptorSourceProvider.get());
  }
}

package ble;

/**
 * Each get() builds a new DescriptorWriter around the client and descriptor source that the
 * providers return at that moment.
 */
public final class DescriptorWriterFactory implements R.c_2<
    DescriptorWriter> {
  private final S.a_2<C3.d_2> clientProvider;
  private final S.a_2<A3.h_2> descriptorSourceProvider;

  public DescriptorWriterFactory(S.a_2<C3.d_2> clientProvider,
      S.a_2<A3.h_2> descriptorSourceProvider) {
    this.clientProvider = clientProvider;
    this.descriptorSourceProvider = descriptorSourceProvider;
  }

  public static DescriptorWriterFactory create(
      S.a_2<C3.d_2> clientProvider, S.a_2<A3.h_2> descriptorSourceProvider) {
    return new DescriptorWriterFactory(clientProvider, descriptorSourceProvider);
  }

  /**
   * Direct construction path that skips the providers.
   */
  public static DescriptorWriter newInstance(C3.d_2 client,
      A3.h_2 descriptorSource) {
    return new DescriptorWriter(client, descriptorSource);
  }

  @Override
  public DescriptorWriter get() {
    return newInstance(clientProvider.get(), descriptorSourceProvider.get());
  }
}

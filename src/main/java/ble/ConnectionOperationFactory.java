package ble;

/**
 * Provides a new ConnectionOperation on each get(), with the connector, builder and scheduler read
 * from their providers at that time.
 */
public final class ConnectionOperationFactory implements R.c_2<
    ConnectionOperation> {
  private final S.a_2<C3.a_2> gattConnectorProvider;
  private final S.a_2<ConnectionComponent.Builder> connectionBuilderProvider;
  private final S.a_2<io.reactivex.Scheduler> schedulerProvider;

  public ConnectionOperationFactory(
      S.a_2<C3.a_2> gattConnectorProvider,
      S.a_2<ConnectionComponent.Builder> connectionBuilderProvider,
      S.a_2<io.reactivex.Scheduler> schedulerProvider) {
    this.gattConnectorProvider = gattConnectorProvider;
    this.connectionBuilderProvider = connectionBuilderProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static ConnectionOperationFactory create(
      S.a_2<C3.a_2> gattConnectorProvider,
      S.a_2<ConnectionComponent.Builder> connectionBuilderProvider,
      S.a_2<io.reactivex.Scheduler> schedulerProvider) {
    return new ConnectionOperationFactory(gattConnectorProvider, connectionBuilderProvider, schedulerProvider);
  }

  /**
   * Bypasses the providers when the three dependencies are already at hand.
   */
  public static ConnectionOperation newInstance(C3.a_2 gattConnector,
      ConnectionComponent.Builder connectionBuilderSource, io.reactivex.Scheduler scheduler) {
    return new ConnectionOperation(gattConnector, connectionBuilderSource, scheduler);
  }

  @Override
  public ConnectionOperation get() {
    return newInstance(gattConnectorProvider.get(), connectionBuilderProvider.get(), schedulerProvider.get());
  }
}

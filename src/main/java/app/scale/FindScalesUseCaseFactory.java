/*
 * Builds FindScalesUseCase on request from injection providers. Each get makes a new instance,
 * asking both providers for their values at that moment, so whether scheduler and store are shared
 * rests with the providers. create is a static way to build the factory itself.
 */
package app.scale;

import app.domain.DeviceStore;
import app.usecase.Scheduler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FindScalesUseCaseFactory implements Factory<FindScalesUseCase> {
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<DeviceStore> deviceStoreProvider;

  public FindScalesUseCaseFactory(Provider<Scheduler> schedulerProvider, Provider<DeviceStore> deviceStoreProvider) {
    this.schedulerProvider = schedulerProvider;
    this.deviceStoreProvider = deviceStoreProvider;
  }

  public static FindScalesUseCaseFactory create(Provider<Scheduler> schedulerProvider, Provider<DeviceStore> deviceStoreProvider) {
    return new FindScalesUseCaseFactory(schedulerProvider, deviceStoreProvider);
  }

  @Override
  public FindScalesUseCase get() {
    return new FindScalesUseCase(schedulerProvider.get(), deviceStoreProvider.get());
  }
}

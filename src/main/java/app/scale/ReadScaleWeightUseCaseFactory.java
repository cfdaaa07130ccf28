/*
 * Makes a fresh ReadScaleWeightUseCase on each get from four injection providers, pulling the
 * scheduler, device store, status events and status flags at that moment. The instance is not
 * kept, so sharing of the dependencies rests with the providers; create builds the factory
 * statically.
 */
package app.scale;

import app.contracts.StatusEvents;
import app.contracts.StatusFlags;
import app.domain.DeviceStore;
import app.usecase.Scheduler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReadScaleWeightUseCaseFactory implements Factory<ReadScaleWeightUseCase> {
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<DeviceStore> deviceStoreProvider;
  private final Provider<StatusEvents> statusEventsProvider;
  private final Provider<StatusFlags> statusFlagsProvider;

  public ReadScaleWeightUseCaseFactory(Provider<Scheduler> schedulerProvider, Provider<DeviceStore> deviceStoreProvider, Provider<StatusEvents> statusEventsProvider, Provider<StatusFlags> statusFlagsProvider) {
    this.schedulerProvider = schedulerProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.statusEventsProvider = statusEventsProvider;
    this.statusFlagsProvider = statusFlagsProvider;
  }

  public static ReadScaleWeightUseCaseFactory create(Provider<Scheduler> schedulerProvider, Provider<DeviceStore> deviceStoreProvider, Provider<StatusEvents> statusEventsProvider, Provider<StatusFlags> statusFlagsProvider) {
    return new ReadScaleWeightUseCaseFactory(schedulerProvider, deviceStoreProvider, statusEventsProvider, statusFlagsProvider);
  }

  @Override
  public ReadScaleWeightUseCase get() {
    // Providers are asked only here, not in the constructor, so each instance gets whatever they
    // hold at build time.
    return new ReadScaleWeightUseCase(schedulerProvider.get(), deviceStoreProvider.get(), statusEventsProvider.get(), statusFlagsProvider.get());
  }
}

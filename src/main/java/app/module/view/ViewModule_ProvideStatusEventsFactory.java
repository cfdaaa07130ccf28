/*
 * Serves ViewModule.provideStatusEvents through Dagger's Factory interface. The factory holds six
 * providers: context, ApiService, Database, BluetoothDeviceStore, StatusFlags and
 * SettingsRepository. get resolves them in that order and passes the values to the module, which
 * builds a new BluetoothScaleReader. The static provideStatusEvents takes the values directly and
 * rejects a null result.
 */
package app.module.view;

import android.content.Context;
import app.api.ApiService;
import app.contracts.StatusEvents;
import app.contracts.StatusFlags;
import app.domain.Database;
import app.domain.SettingsRepository;
import app.inventory.BluetoothDeviceStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The readings of the selected scale.
 */
public final class ViewModule_ProvideStatusEventsFactory implements Factory<StatusEvents> {
  private final ViewModule module;
  private final Provider<Context> contextProvider;
  private final Provider<ApiService> apiProvider;
  private final Provider<Database> databaseProvider;
  private final Provider<BluetoothDeviceStore> deviceStoreProvider;
  private final Provider<StatusFlags> statusFlagsProvider;
  private final Provider<SettingsRepository> settingsProvider;

  /**
   * The constructor only stores the providers, so nothing is created until get runs.
   */
  public ViewModule_ProvideStatusEventsFactory(ViewModule module, Provider<Context> contextProvider, Provider<ApiService> apiProvider, Provider<Database> databaseProvider, Provider<BluetoothDeviceStore> deviceStoreProvider, Provider<StatusFlags> statusFlagsProvider, Provider<SettingsRepository> settingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.statusFlagsProvider = statusFlagsProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public StatusEvents get() {
    // Every provider runs on each get, in the order context, api, database, device store, status
    // flags, settings. The first exception stops the call before the module runs, and each get
    // yields a new reader built from the values of that moment.
    return provideStatusEvents(module, contextProvider.get(), apiProvider.get(), databaseProvider.get(), deviceStoreProvider.get(), statusFlagsProvider.get(), settingsProvider.get());
  }

  public static ViewModule_ProvideStatusEventsFactory create(ViewModule module, Provider<Context> contextProvider, Provider<ApiService> apiProvider, Provider<Database> databaseProvider, Provider<BluetoothDeviceStore> deviceStoreProvider, Provider<StatusFlags> statusFlagsProvider, Provider<SettingsRepository> settingsProvider) {
    return new ViewModule_ProvideStatusEventsFactory(module, contextProvider, apiProvider, databaseProvider, deviceStoreProvider, statusFlagsProvider, settingsProvider);
  }

  public static StatusEvents provideStatusEvents(ViewModule instance, Context context, ApiService api, Database database, BluetoothDeviceStore deviceStore, StatusFlags statusFlags, SettingsRepository settings) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStatusEvents(context, api, database, deviceStore, statusFlags, settings));
  }
}

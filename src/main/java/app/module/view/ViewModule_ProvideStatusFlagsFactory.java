/*
 * Serves ViewModule.provideStatusFlags through Dagger's Factory interface. get resolves the
 * Context and has the module build a new BluetoothStatusFlags from it.
 */
package app.module.view;

import android.content.Context;
import app.contracts.StatusFlags;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The Bluetooth state.
 */
public final class ViewModule_ProvideStatusFlagsFactory implements Factory<StatusFlags> {
  private final ViewModule module;
  private final Provider<Context> contextProvider;

  public ViewModule_ProvideStatusFlagsFactory(ViewModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StatusFlags get() {
    // The context is read on every get, and each call produces a separate flags object, so sharing
    // depends on how the graph scopes this factory.
    return provideStatusFlags(module, contextProvider.get());
  }

  public static ViewModule_ProvideStatusFlagsFactory create(ViewModule module, Provider<Context> contextProvider) {
    return new ViewModule_ProvideStatusFlagsFactory(module, contextProvider);
  }

  public static StatusFlags provideStatusFlags(ViewModule instance, Context context) {
    // A null result from the module is turned into NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStatusFlags(context));
  }
}

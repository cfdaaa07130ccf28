/*
 * Serves ViewModule.provideDoubleConverter through Dagger's Factory interface. get resolves the
 * Database from its provider and then has the module return a new ScaleAmountConverter.
 */
package app.module.view;

import app.contracts.DoubleConverter;
import app.domain.Database;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Turns a scale weight into a product amount.
 */
public final class ViewModule_ProvideDoubleConverterFactory implements Factory<DoubleConverter> {
  private final ViewModule module;
  private final Provider<Database> databaseProvider;

  public ViewModule_ProvideDoubleConverterFactory(ViewModule module, Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DoubleConverter get() {
    // The database provider is still resolved on every get, so a provider that fails makes the
    // converter unavailable too.
    return provideDoubleConverter(module, databaseProvider.get());
  }

  public static ViewModule_ProvideDoubleConverterFactory create(ViewModule module, Provider<Database> databaseProvider) {
    return new ViewModule_ProvideDoubleConverterFactory(module, databaseProvider);
  }

  public static DoubleConverter provideDoubleConverter(ViewModule instance, Database database) {
    // checkNotNullFromProvides throws NullPointerException if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDoubleConverter(database));
  }
}

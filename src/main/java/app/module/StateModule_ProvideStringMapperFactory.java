/*
 * Serves StateModule.provideStringMapper through Dagger's Factory interface. get takes the
 * RealmFileNameProvider from its provider, and the module hands back that same object typed as
 * StringMapper, the mapper that names database files.
 */
package app.module;

import app.contracts.StringMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import db.export.RealmFileNameProvider;
import javax.inject.Provider;

/**
 * Names the organization's database file.
 */
public final class StateModule_ProvideStringMapperFactory implements Factory<StringMapper> {
  private final StateModule module;
  private final Provider<RealmFileNameProvider> fileNameProviderProvider;

  public StateModule_ProvideStringMapperFactory(StateModule module, Provider<RealmFileNameProvider> fileNameProviderProvider) {
    this.module = module;
    this.fileNameProviderProvider = fileNameProviderProvider;
  }

  @Override
  public StringMapper get() {
    // The mapper is one instance only if fileNameProviderProvider returns one, because the module
    // returns its argument unchanged.
    return provideStringMapper(module, fileNameProviderProvider.get());
  }

  public static StateModule_ProvideStringMapperFactory create(StateModule module, Provider<RealmFileNameProvider> fileNameProviderProvider) {
    return new StateModule_ProvideStringMapperFactory(module, fileNameProviderProvider);
  }

  public static StringMapper provideStringMapper(StateModule instance, RealmFileNameProvider fileNameProvider) {
    // Returning the argument means a null file-name provider ends in NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideStringMapper(fileNameProvider));
  }
}

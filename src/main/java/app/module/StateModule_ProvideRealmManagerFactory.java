/*
 * Serves StateModule.provideRealmManager through Dagger's Factory interface. get resolves the
 * RealmConfiguration, whose file name depends on the organization, and wraps it in a new
 * RealmManager.
 */
package app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import db.export.RealmManager;
import io.realm.RealmConfiguration;
import javax.inject.Provider;

/**
 * The organization's database.
 */
public final class StateModule_ProvideRealmManagerFactory implements Factory<RealmManager> {
  private final StateModule module;
  private final Provider<RealmConfiguration> configurationProvider;

  public StateModule_ProvideRealmManagerFactory(StateModule module, Provider<RealmConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public RealmManager get() {
    // The configuration provider is asked on every get, so each RealmManager is tied to the
    // configuration current at that call, not to one fixed when the factory was made.
    return provideRealmManager(module, configurationProvider.get());
  }

  public static StateModule_ProvideRealmManagerFactory create(StateModule module, Provider<RealmConfiguration> configurationProvider) {
    return new StateModule_ProvideRealmManagerFactory(module, configurationProvider);
  }

  public static RealmManager provideRealmManager(StateModule instance, RealmConfiguration configuration) {
    // checkNotNullFromProvides turns a null from the module into NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRealmManager(configuration));
  }
}

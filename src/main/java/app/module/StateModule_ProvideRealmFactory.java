/*
 * Serves StateModule.provideRealm through Dagger's Factory interface. get reads the Organization
 * and the StringMapper from their providers and has the module build a RealmConfiguration named by
 * the mapper for that organization.
 */
package app.module;

import app.contracts.StringMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.realm.RealmConfiguration;
import javax.inject.Provider;
import model.Organization;

/**
 * The organization's database configuration.
 */
public final class StateModule_ProvideRealmFactory implements Factory<RealmConfiguration> {
  private final StateModule module;
  private final Provider<Organization> organizationProvider;
  private final Provider<StringMapper> mapperProvider;

  public StateModule_ProvideRealmFactory(StateModule module, Provider<Organization> organizationProvider, Provider<StringMapper> mapperProvider) {
    this.module = module;
    this.organizationProvider = organizationProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RealmConfiguration get() {
    // The organization is resolved before the mapper. Each get builds a new configuration, so a
    // different organization from the provider gives a configuration for a different file.
    return provideRealm(module, organizationProvider.get(), mapperProvider.get());
  }

  public static StateModule_ProvideRealmFactory create(StateModule module, Provider<Organization> organizationProvider, Provider<StringMapper> mapperProvider) {
    return new StateModule_ProvideRealmFactory(module, organizationProvider, mapperProvider);
  }

  public static RealmConfiguration provideRealm(StateModule instance, Organization organization, StringMapper mapper) {
    // The static form lets a caller that already holds the organization and mapper build the
    // configuration without providers. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRealm(organization, mapper));
  }
}

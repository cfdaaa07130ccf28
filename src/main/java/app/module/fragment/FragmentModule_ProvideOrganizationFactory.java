/*
 * Serves FragmentModule.provideOrganization through Dagger's Factory interface. Every get returns
 * the one Organization the module was constructed with.
 */
package app.module.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import model.Organization;

/**
 * The selected organization.
 */
public final class FragmentModule_ProvideOrganizationFactory implements Factory<Organization> {
  private final FragmentModule module;

  public FragmentModule_ProvideOrganizationFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Organization get() {
    return provideOrganization(module);
  }

  public static FragmentModule_ProvideOrganizationFactory create(FragmentModule module) {
    return new FragmentModule_ProvideOrganizationFactory(module);
  }

  public static Organization provideOrganization(FragmentModule instance) {
    // The module returns its stored field, so a FragmentModule built with null fails here with
    // NullPointerException and not at construction.
    return Preconditions.checkNotNullFromProvides(instance.provideOrganization());
  }
}

/*
 * Serves FragmentModule.provideId through Dagger's Factory interface. Each get reads the id of the
 * module's organization and rejects a null.
 */
package app.module.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The selected organization's id.
 */
public final class FragmentModule_ProvideIdFactory implements Factory<Integer> {
  private final FragmentModule module;

  public FragmentModule_ProvideIdFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideId(module);
  }

  public static FragmentModule_ProvideIdFactory create(FragmentModule module) {
    return new FragmentModule_ProvideIdFactory(module);
  }

  public static Integer provideId(FragmentModule instance) {
    // A null id from the module throws NullPointerException, so dependents always receive a value.
    return Preconditions.checkNotNullFromProvides(instance.provideId());
  }
}

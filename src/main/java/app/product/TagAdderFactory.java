/*
 * Builds TagAdder use cases for injection from a single scheduler provider.
 */
package app.product;

import dagger.internal.Factory;
import app.usecase.Scheduler;
import javax.inject.Provider;

public final class TagAdderFactory implements Factory<TagAdder> {
  private final Provider<Scheduler> contextProvider;

  public TagAdderFactory(Provider<Scheduler> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TagAdder get() {
    // The provider is read on each call, giving a new TagAdder every time.
    return newInstance(contextProvider.get());
  }

  public static TagAdderFactory create(Provider<Scheduler> contextProvider) {
    return new TagAdderFactory(contextProvider);
  }

  public static TagAdder newInstance(Scheduler context) {
    return new TagAdder(context);
  }
}

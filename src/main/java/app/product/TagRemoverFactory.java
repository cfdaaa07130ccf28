/*
 * Builds TagRemover use cases for injection from a single scheduler provider.
 */
package app.product;

import dagger.internal.Factory;
import app.usecase.Scheduler;
import javax.inject.Provider;

public final class TagRemoverFactory implements Factory<TagRemover> {
  private final Provider<Scheduler> contextProvider;

  public TagRemoverFactory(Provider<Scheduler> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TagRemover get() {
    // The scheduler provider is read on each call, so every get() returns a fresh TagRemover.
    return newInstance(contextProvider.get());
  }

  public static TagRemoverFactory create(Provider<Scheduler> contextProvider) {
    return new TagRemoverFactory(contextProvider);
  }

  public static TagRemover newInstance(Scheduler context) {
    return new TagRemover(context);
  }
}

/*
 * Supplies a PresenterCache: get calls the static providePresenterCache, which asks the module and
 * rejects null. The module makes a new cache on each call, so two gets return two separate caches.
 */
package app.inventory.module;

import com.eldevex.eldevex_inventory.ui.common.base.PresenterCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The presenters kept across view rebuilds.
 */
public final class AppModule_ProvidePresenterCacheFactory implements Factory<PresenterCache> {
  private final AppModule module;

  public AppModule_ProvidePresenterCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PresenterCache get() {
    return providePresenterCache(module);
  }

  public static AppModule_ProvidePresenterCacheFactory create(AppModule module) {
    return new AppModule_ProvidePresenterCacheFactory(module);
  }

  public static PresenterCache providePresenterCache(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenterCache());
  }
}

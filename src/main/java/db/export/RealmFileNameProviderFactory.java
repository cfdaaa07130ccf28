/*
 * Dagger factory for RealmFileNameProvider. get() takes the current Context from the stored
 * provider on every call and passes it to the static provide(), which creates a new instance each
 * time.
 */
package db.export;

import android.content.Context;

public final class RealmFileNameProviderFactory implements dagger.internal.Factory<RealmFileNameProvider> {
    private final javax.inject.Provider<Context> contextProvider;

    public RealmFileNameProviderFactory(
            javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static RealmFileNameProviderFactory create(
            javax.inject.Provider<Context> contextProvider) {
        return new RealmFileNameProviderFactory(contextProvider);
    }

    /**
     * Usable directly when a Context is already available.
     */
    public static RealmFileNameProvider provide(Context context) {
        return new RealmFileNameProvider(context);
    }

    @Override
    public RealmFileNameProvider get() {
        return provide(contextProvider.get());
    }
}

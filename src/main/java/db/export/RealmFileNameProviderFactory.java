package db.export;

import android.content.Context;

/**
 * Each get() builds a new provider from the current context.
 */
public final class RealmFileNameProviderFactory implements I3.b_2<RealmFileNameProvider> {
    private final r4.a_2<Context> contextProvider;

    public RealmFileNameProviderFactory(
            r4.a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static RealmFileNameProviderFactory create(
            r4.a_2<Context> contextProvider) {
        return new RealmFileNameProviderFactory(contextProvider);
    }

    /**
     * Lets callers build a provider with no factory instance.
     */
    public static RealmFileNameProvider provide(Context context) {
        return new RealmFileNameProvider(context);
    }

    @Override
    public RealmFileNameProvider get() {
        return provide(contextProvider.get());
    }
}

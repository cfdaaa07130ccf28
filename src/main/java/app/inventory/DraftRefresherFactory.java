package app.inventory;

import app.contracts.DataStore;
import app.storage.ProductRepositoryContract;

/**
 * Each get() asks both providers again and returns a new DraftRefresher.
 */
public final class DraftRefresherFactory implements I3.b_2<DraftRefresher> {
    private final r4.a_2<DataStore> repositoryProvider;

    private final r4.a_2<ProductRepositoryContract> storeProvider;

    public DraftRefresherFactory(r4.a_2<DataStore> repositoryProvider, r4.a_2<ProductRepositoryContract> storeProvider) {
        this.repositoryProvider = repositoryProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public DraftRefresher get() {
        return newInstance(this.repositoryProvider.get(), this.storeProvider.get());
    }

    public static DraftRefresherFactory create(r4.a_2<DataStore> repositoryProvider, r4.a_2<ProductRepositoryContract> storeProvider) {
        return new DraftRefresherFactory(repositoryProvider, storeProvider);
    }

    /**
     * Public way to build a DraftRefresher outside this package, since its constructor is
     * package-private.
     */
    public static DraftRefresher newInstance(DataStore repository, ProductRepositoryContract draftStore) {
        return new DraftRefresher(repository, draftStore);
    }
}

/*
 * Dagger factory for DraftRefresher, pairing a DataStore provider with a ProductRepositoryContract
 * provider.
 */
package app.inventory;

import app.contracts.DataStore;
import contract.ProductRepositoryContract;

public final class DraftRefresherFactory implements dagger.internal.Factory<DraftRefresher> {
    private final javax.inject.Provider<DataStore> repositoryProvider;

    private final javax.inject.Provider<ProductRepositoryContract> storeProvider;

    public DraftRefresherFactory(javax.inject.Provider<DataStore> repositoryProvider, javax.inject.Provider<ProductRepositoryContract> storeProvider) {
        this.repositoryProvider = repositoryProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public DraftRefresher get() {
        // Both providers are resolved on every call and a new DraftRefresher is built each time;
        // arguments follow the constructor's order, repository first, then draft store.
        return newInstance(this.repositoryProvider.get(), this.storeProvider.get());
    }

    /**
     * Static entry that only wraps the two providers; nothing is resolved until get is called.
     */
    public static DraftRefresherFactory create(javax.inject.Provider<DataStore> repositoryProvider, javax.inject.Provider<ProductRepositoryContract> storeProvider) {
        return new DraftRefresherFactory(repositoryProvider, storeProvider);
    }

    public static DraftRefresher newInstance(DataStore repository, ProductRepositoryContract draftStore) {
        return new DraftRefresher(repository, draftStore);
    }
}

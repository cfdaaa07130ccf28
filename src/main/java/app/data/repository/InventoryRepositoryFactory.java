/*
 * Forwards the three providers, unchanged and in the same order, to InventoryStateProvider.create
 * and returns what it builds. Two of them are raw Provider types, so their element types are not
 * checked here.
 */
package app.data.repository;

import app.contracts.DataStore;
import app.inventory.InventoryStateProvider;

import javax.inject.Provider;

/**
 * The organization's inventories and drafts (the component's name for InventoryStateProvider).
 * The settings and draft store providers come untyped from the component.
 */
public final class InventoryRepositoryFactory {

  public static InventoryStateProvider create(Provider settingsProvider, Provider draftRepositoryProvider, Provider<DataStore> dataStoreProvider) {
    return InventoryStateProvider.create(settingsProvider, draftRepositoryProvider, dataStoreProvider);
  }
}

/*
 * Holds one Provider per presenter constructor argument. Each get() pulls a value from every
 * provider and builds a new presenter, so whether dependencies are shared between presenters
 * depends on the providers' scoping. Several field names do not describe their types, and the
 * comments below give the actual type each one supplies.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.inventoryproductstatelist;

import app.usecase.SessionUseCase;
import app.usecase.RepositoryUseCase;
import app.usecase.ResourcesUseCase;
import app.usecase.LoadEntriesUseCase;
import app.usecase.MarkSyncedUseCase;
import app.usecase.SaveDraftUseCase;
import app.usecase.SaveNamedValueUseCase;
import app.usecase.SaveReadingUseCase;

import app.contracts.StatusEvents;
import app.contracts.StringSource;

import dagger.internal.Factory;

import app.domain.SettingsRepository;

import javax.inject.Provider;

import threading.BackgroundSchedulerProvider;
import threading.MainSchedulerProvider;

public final class InventoryProductStatePresenterFactory implements Factory<InventoryProductStatePresenter> {
    private final Provider<InventoryProductStateModel> modelProvider;

    private final Provider<RepositoryUseCase> repositoryProvider;

    private final Provider<app.contracts.SettingsProvider> settingsProvider;

    private final Provider<ResourcesUseCase> resourcesProvider;

    private final Provider<SessionUseCase> sessionProvider;

    private final Provider<SaveReadingUseCase> eventProvider;

    /**
     * Supplies the background scheduler.
     */
    private final Provider<BackgroundSchedulerProvider> productProvider;

    /**
     * Supplies MarkSyncedUseCase.
     */
    private final Provider<MarkSyncedUseCase> stateProvider;

    /**
     * Supplies LoadEntriesUseCase, which the presenter stores as rateUseCase.
     */
    private final Provider<LoadEntriesUseCase> viewProvider;

    /**
     * Supplies SaveNamedValueUseCase.
     */
    private final Provider<SaveNamedValueUseCase> loadProvider;

    /**
     * Supplies AbandonDraftUseCase.
     */
    private final Provider<app.usecase.AbandonDraftUseCase> saveProvider;

    /**
     * Supplies SaveDraftUseCase.
     */
    private final Provider<SaveDraftUseCase> rateProvider;

    /**
     * Supplies the main scheduler.
     */
    private final Provider<MainSchedulerProvider> adapterProvider;

    /**
     * Supplies StatusEvents, which the presenter stores as filterUseCase.
     */
    private final Provider<StatusEvents> navigatorProvider;

    /**
     * Supplies StringSource, the search text stream.
     */
    private final Provider<StringSource> draftProvider;

    /**
     * Supplies SettingsRepository, used for the quick-add setting.
     */
    private final Provider<SettingsRepository> filterProvider;

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public InventoryProductStatePresenterFactory(Provider<InventoryProductStateModel> modelProvider, Provider<RepositoryUseCase> repositoryProvider, Provider<app.contracts.SettingsProvider> settingsProvider, Provider<ResourcesUseCase> resourcesProvider, Provider<SessionUseCase> sessionProvider, Provider<SaveReadingUseCase> eventProvider, Provider<BackgroundSchedulerProvider> productProvider, Provider<MarkSyncedUseCase> stateProvider, Provider<LoadEntriesUseCase> viewProvider, Provider<SaveNamedValueUseCase> loadProvider, Provider<app.usecase.AbandonDraftUseCase> saveProvider, Provider<SaveDraftUseCase> rateProvider, Provider<MainSchedulerProvider> adapterProvider, Provider<StatusEvents> navigatorProvider, Provider<StringSource> draftProvider, Provider<SettingsRepository> filterProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.resourcesProvider = resourcesProvider;
        this.sessionProvider = sessionProvider;
        this.eventProvider = eventProvider;
        this.productProvider = productProvider;
        this.stateProvider = stateProvider;
        this.viewProvider = viewProvider;
        this.loadProvider = loadProvider;
        this.saveProvider = saveProvider;
        this.rateProvider = rateProvider;
        this.adapterProvider = adapterProvider;
        this.navigatorProvider = navigatorProvider;
        this.draftProvider = draftProvider;
        this.filterProvider = filterProvider;
    }

    /**
     * Static entry point that mirrors the constructor argument for argument.
     */
    public static InventoryProductStatePresenterFactory create(Provider<InventoryProductStateModel> modelProvider, Provider<RepositoryUseCase> repositoryProvider, Provider<app.contracts.SettingsProvider> settingsProvider, Provider<ResourcesUseCase> resourcesProvider, Provider<SessionUseCase> sessionProvider, Provider<SaveReadingUseCase> eventProvider, Provider<BackgroundSchedulerProvider> productProvider, Provider<MarkSyncedUseCase> stateProvider, Provider<LoadEntriesUseCase> viewProvider, Provider<SaveNamedValueUseCase> loadProvider, Provider<app.usecase.AbandonDraftUseCase> saveProvider, Provider<SaveDraftUseCase> rateProvider, Provider<MainSchedulerProvider> adapterProvider, Provider<StatusEvents> navigatorProvider, Provider<StringSource> draftProvider, Provider<SettingsRepository> filterProvider) {
        return new InventoryProductStatePresenterFactory(modelProvider, repositoryProvider, settingsProvider, resourcesProvider, sessionProvider, eventProvider, productProvider, stateProvider, viewProvider, loadProvider, saveProvider, rateProvider, adapterProvider, navigatorProvider, draftProvider, filterProvider);
    }

    /**
     * Takes the model as Object and casts it, so passing anything other than
     * InventoryProductStateModel throws ClassCastException; the remaining arguments are forwarded
     * in constructor order.
     */
    public static InventoryProductStatePresenter newInstance(Object model, RepositoryUseCase repository, app.contracts.SettingsProvider settingsProvider, ResourcesUseCase resourcesProvider, SessionUseCase sessionProvider, SaveReadingUseCase eventProvider, BackgroundSchedulerProvider productProvider, MarkSyncedUseCase stateProvider, LoadEntriesUseCase viewProvider, SaveNamedValueUseCase loadProvider, app.usecase.AbandonDraftUseCase saveProvider, SaveDraftUseCase rateProvider, MainSchedulerProvider adapterProvider, StatusEvents navigatorProvider, StringSource draftProvider, SettingsRepository filterProvider) {
        return new InventoryProductStatePresenter((InventoryProductStateModel) model, repository, settingsProvider, resourcesProvider, sessionProvider, eventProvider, productProvider, stateProvider, viewProvider, loadProvider, saveProvider, rateProvider, adapterProvider, navigatorProvider, draftProvider, filterProvider);
    }

    @Override
    public InventoryProductStatePresenter get() {
        // Calls get() on all sixteen providers on every invocation.
        return newInstance(modelProvider.get(), repositoryProvider.get(), settingsProvider.get(), resourcesProvider.get(), sessionProvider.get(), eventProvider.get(), productProvider.get(), stateProvider.get(), viewProvider.get(), loadProvider.get(), saveProvider.get(), rateProvider.get(), adapterProvider.get(), navigatorProvider.get(), draftProvider.get(), filterProvider.get());
    }
}

/*
 * Builds the object graph for the application in three nested levels. AppComponent holds the
 * app-wide providers. Each ActivityComponentImpl adds the login, organization and home presenters.
 * Each FragmentComponentImpl adds per-organization storage, use cases and screen presenters. Every
 * level wires its providers once in initialize, and inner levels reach outer providers through the
 * enclosing instance. Providers wrapped in DoubleCheck build their value once per component, while
 * bare factories and lambdas build a new object on each get; views receive presenters through
 * inject methods, mostly as Lazy handles.
 */
package app.inventory.di;

import app.activity.GetActivityUseCase;
import app.activity.GetActivityUseCaseFactory;

import app.api.ApiClient;
import app.api.ApiService;

import app.auth.AuthUseCase;
import app.auth.AuthUseCaseFactory;
import app.auth.FetchOrganizationsUseCase;
import app.auth.FetchOrganizationsUseCaseFactory;
import app.auth.OrganizationListUseCase;
import app.auth.OrganizationListUseCaseFactory;

import app.contracts.DataStore;
import app.contracts.DoubleConverter;
import app.contracts.ErrorHandler;
import app.contracts.FileListSource;
import app.contracts.FileStore;
import common.ServerUrls;
import app.contracts.QueryDao;
import app.contracts.ScaleConnector;
import app.contracts.ScanHandler;
import app.contracts.SessionManager;
import app.contracts.StatusEvents;
import app.contracts.StatusFlags;
import app.contracts.StringMapper;
import app.contracts.StringSource;

import app.data.dao.BarcodeDaoFactory;
import app.data.dao.HistoryDaoFactory;
import app.data.dao.InventoryDaoFactory;
import app.history.SimpleRepository;
import app.data.dao.SettingsDaoFactory;

import app.inventory.BluetoothDeviceStore;
import app.inventory.BluetoothDeviceStoreFactory;
import app.data.repository.CatalogRepositoryFactory;
import app.data.repository.InventoryRepositoryFactory;
import app.data.repository.SettingsRepositoryFactory;

import com.squareup.picasso.Picasso;

import app.interactor.ExportDatabaseUseCase;
import app.interactor.ClearSessionUseCase;
import app.interactor.ClearSessionUseCaseFactory;
import app.interactor.LoginUseCase;
import app.interactor.LoginUseCaseFactory;

import app.inventory.module.AppModule;
import app.inventory.module.AppModule_ProvideContextFactory;
import app.inventory.module.AppModule_ProvideImageLoaderFactory;
import app.inventory.module.AppModule_ProvideNavigatorFactory;
import app.inventory.module.AppModule_ProvideOkHttpBuilderFactory;
import app.inventory.module.AppModule_ProvidePreferencesFactory;
import app.inventory.module.AppModule_ProvidePresenterCacheFactory;
import app.inventory.module.AppModule_ProvideSchedulerFactory;
import app.inventory.module.AppModule_ProvideSessionManagerFactory;
import app.inventory.module.AppModule_ProvideStringSourceFactory;
import app.inventory.module.ErrorModule;
import app.inventory.module.ErrorModule_ProvideErrorHandlerFactory;

import model.Organization;

import app.module.ActivityModule;
import app.module.ActivityModule_ProvideQueryDaoFactory;
import app.module.DataModule;
import app.module.DataModule_ProvideDataStoreFactory;
import app.module.DataModule_ProvideFileStoreFactory;
import app.module.NetworkModule;
import app.module.NetworkModule_ProvideApiClientFactory;
import app.module.NetworkModule_ProvideApiServiceFactory;
import app.module.NetworkModule_ProvideGsonFactory;
import app.module.NetworkModule_ProvideSettingsContractFactory;
import app.module.StateModule;
import app.module.StateModule_ProvideFileListSourceFactory;
import app.module.StateModule_ProvideRealmFactory;
import app.module.StateModule_ProvideRealmManagerFactory;
import app.module.StateModule_ProvideStringMapperFactory;

import app.module.fragment.FragmentModule;
import app.module.fragment.FragmentModule_ProvideIdFactory;
import app.module.fragment.FragmentModule_ProvideOrganizationFactory;

import app.module.view.ViewModule;
import app.module.view.ViewModule_ProvideDoubleConverterFactory;
import app.module.view.ViewModule_ProvideScaleConnectorFactory;
import app.module.view.ViewModule_ProvideScanHandlerFactory;
import app.module.view.ViewModule_ProvideStatusEventsFactory;
import app.module.view.ViewModule_ProvideStatusFlagsFactory;

import app.navigation.Navigator;

import app.product.CollectionMover;
import app.product.CollectionMoverFactory;
import app.product.ItemAppender;
import app.product.ItemAppenderFactory;
import app.product.ProductDetailLoader;
import app.product.ProductDetailLoaderFactory;
import app.product.ProductListLoader;
import app.product.ProductListLoaderFactory;
import app.product.ProductLoader;
import app.product.ProductLoaderFactory;
import app.product.TagAdder;
import app.product.TagAdderFactory;
import app.product.TagRemover;
import app.product.TagRemoverFactory;
import app.product.TagSynchronizer;
import app.product.TagSynchronizerFactory;

import app.domain.Database;
import app.domain.SettingsRepository;

import app.scale.FindScalesUseCase;
import app.scale.FindScalesUseCaseFactory;
import app.scale.ReadScaleWeightUseCase;
import app.scale.ReadScaleWeightUseCaseFactory;

import app.usecase.Scheduler;

import contract.SettingsContract;

import app.usecase.ClearProductStatesUseCase;
import app.usecase.ClearProductStatesUseCaseFactory;
import app.usecase.DeleteProductStateUseCase;
import app.usecase.DeleteProductStateUseCaseFactory;
import app.usecase.DraftInteractor;
import app.usecase.DraftInteractorFactory;
import app.usecase.FindProductByBarcodeUseCase;
import app.usecase.FindProductByBarcodeUseCaseFactory;
import app.usecase.GetBarcodesUseCase;
import app.usecase.GetBarcodesUseCaseFactory;
import app.usecase.GetInventoryDraftsUseCase;
import app.usecase.GetInventoryDraftsUseCaseFactory;
import app.usecase.GetInventoryUseCase;
import app.usecase.GetInventoryUseCaseFactory;
import app.usecase.LoadEntriesUseCase;
import app.usecase.LoadEntriesUseCaseFactory;
import app.usecase.LoadItemsUseCase;
import app.usecase.LoadItemsUseCaseFactory;
import app.usecase.SaveProductStateUseCase;
import app.usecase.SaveProductStateUseCaseFactory;
import app.usecase.ScanBarcodeUseCase;
import app.usecase.ScanBarcodeUseCaseFactory;
import app.usecase.SendInventoryUseCase;
import app.usecase.SendInventoryUseCaseFactory;
import app.usecase.StockSelectInteractor;
import app.usecase.StockSelectInteractorFactory;
import app.usecase.SyncBarcodesUseCase;
import app.usecase.SyncBarcodesUseCaseFactory;
import app.usecase.UpdateProductStateUseCase;
import app.usecase.UpdateProductStateUseCaseFactory;

import android.content.Context;

import com.google.gson.Gson;
import com.eldevex.eldevex_inventory.ui.common.base.PresenterCache;
import com.eldevex.eldevex_inventory.ui.common.view.SwitchableSettingsTextView;
import com.eldevex.eldevex_inventory.ui.common.view.SwitchableSettingsTextViewInjector;
import com.eldevex.eldevex_inventory.ui.home.HomePresenter_Factory;
import com.eldevex.eldevex_inventory.ui.home.HomeView;
import com.eldevex.eldevex_inventory.ui.home.HomeViewState_Factory;
import com.eldevex.eldevex_inventory.ui.home.HomeView_MembersInjector;
import com.eldevex.eldevex_inventory.ui.home.fragment.activity.ActivityPresenter_Factory;
import com.eldevex.eldevex_inventory.ui.home.fragment.activity.ActivityView;
import com.eldevex.eldevex_inventory.ui.home.fragment.activity.ActivityViewInjector;
import com.eldevex.eldevex_inventory.ui.home.fragment.activity.ActivityViewState_Factory;
import com.eldevex.eldevex_inventory.ui.home.fragment.barcodelist.BarcodeListPresenter_Factory;
import com.eldevex.eldevex_inventory.ui.home.fragment.barcodelist.BarcodeListState_Factory;
import com.eldevex.eldevex_inventory.ui.home.fragment.barcodelist.BarcodeListView;
import com.eldevex.eldevex_inventory.ui.home.fragment.barcodelist.BarcodeListViewInjector;
import com.eldevex.eldevex_inventory.ui.home.fragment.barcodescan.BarcodeScanPresenter_Factory;
import com.eldevex.eldevex_inventory.ui.home.fragment.barcodescan.BarcodeScanState_Factory;
import com.eldevex.eldevex_inventory.ui.home.fragment.barcodescan.BarcodeScanView;
import com.eldevex.eldevex_inventory.ui.home.fragment.barcodescan.BarcodeScanViewInjector;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft.InventoryDraftPresenter;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft.InventoryDraftPresenter_Factory;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft.InventoryDraftState;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft.InventoryDraftState_Factory;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft.InventoryDraftView;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft.InventoryDraftView_MembersInjector;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft.draftpicker.DraftPickerPresenter_Factory;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft.draftpicker.DraftPickerState_Factory;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft.draftpicker.InventoryDraftTransitionView;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft.draftpicker.InventoryDraftTransitionViewInjector;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventorylist.InventoryListPresenter_Factory;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventorylist.InventoryListState_Factory;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventorylist.InventoryListView;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventorylist.InventoryListViewInjector;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventoryproductstatelist.InventoryProductStateView;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventoryproductstatelist.InventoryProductStatePresenterFactory;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventoryproductstatelist.InventoryProductStateModelFactory;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventoryproductstatelist.InventoryProductStateViewInjector;
import com.eldevex.eldevex_inventory.ui.home.fragment.product.ProductPresenter_Factory;
import com.eldevex.eldevex_inventory.ui.home.fragment.product.ProductState_Factory;
import com.eldevex.eldevex_inventory.ui.home.fragment.product.ProductView;
import com.eldevex.eldevex_inventory.ui.home.fragment.product.ProductView_MembersInjector;
import com.eldevex.eldevex_inventory.ui.home.fragment.productdetail.ProductDetailPresenter_Factory;
import com.eldevex.eldevex_inventory.ui.home.fragment.productdetail.ProductDetailState_Factory;
import com.eldevex.eldevex_inventory.ui.home.fragment.productdetail.ProductDetailView;
import com.eldevex.eldevex_inventory.ui.home.fragment.productdetail.ProductDetailView_MembersInjector;
import com.eldevex.eldevex_inventory.ui.home.fragment.productsearch.ProductSearchPresenter_Factory;
import com.eldevex.eldevex_inventory.ui.home.fragment.productsearch.ProductSearchState_Factory;
import com.eldevex.eldevex_inventory.ui.home.fragment.productsearch.ProductSearchView;
import com.eldevex.eldevex_inventory.ui.home.fragment.productsearch.ProductSearchView_MembersInjector;
import com.eldevex.eldevex_inventory.ui.home.fragment.productstate.ScaleProductStateModelFactory;
import com.eldevex.eldevex_inventory.ui.home.fragment.productstate.ScaleProductStatePresenterFactory;
import com.eldevex.eldevex_inventory.ui.home.fragment.productstate.StandardProductStatePresenter_Factory;
import com.eldevex.eldevex_inventory.ui.home.fragment.productstate.StandardProductState_Factory;
import com.eldevex.eldevex_inventory.ui.home.fragment.productstate.StandardProductStateViewInjector;
import com.eldevex.eldevex_inventory.ui.home.fragment.productstate.ScaleProductStateView;
import com.eldevex.eldevex_inventory.ui.home.fragment.productstate.StandardProductStateView;
import com.eldevex.eldevex_inventory.ui.home.fragment.productstate.ScaleProductStateViewInjector;
import com.eldevex.eldevex_inventory.ui.home.fragment.scale.ScalesPresenter_Factory;
import com.eldevex.eldevex_inventory.ui.home.fragment.scale.ScalesState_Factory;
import com.eldevex.eldevex_inventory.ui.home.fragment.scale.ScalesView;
import com.eldevex.eldevex_inventory.ui.home.fragment.scale.ScalesViewInjector;
import com.eldevex.eldevex_inventory.ui.home.fragment.scanner.ScannerPresenter_Factory;
import com.eldevex.eldevex_inventory.ui.home.fragment.scanner.ScannerState_Factory;
import com.eldevex.eldevex_inventory.ui.home.fragment.scanner.ScannerView;
import com.eldevex.eldevex_inventory.ui.home.fragment.scanner.ScannerViewInjector;
import com.eldevex.eldevex_inventory.ui.home.fragment.setting.SettingPresenter;
import com.eldevex.eldevex_inventory.ui.home.fragment.setting.SettingPresenter_Factory;
import com.eldevex.eldevex_inventory.ui.home.fragment.setting.SettingState_Factory;
import com.eldevex.eldevex_inventory.ui.home.fragment.setting.SettingView;
import com.eldevex.eldevex_inventory.ui.home.fragment.setting.SettingViewInjector;
import com.eldevex.eldevex_inventory.ui.login.LoginPresenter;
import com.eldevex.eldevex_inventory.ui.login.LoginPresenterFactory;
import com.eldevex.eldevex_inventory.ui.login.LoginStateFactory;
import com.eldevex.eldevex_inventory.ui.login.LoginView;
import com.eldevex.eldevex_inventory.ui.login.LoginViewInjector;
import com.eldevex.eldevex_inventory.ui.login.dialog.RemoteConnSettingView;
import com.eldevex.eldevex_inventory.ui.login.dialog.RemoteConnSettingViewInjector;
import com.eldevex.eldevex_inventory.ui.organizations.OrganizationListPresenter;
import com.eldevex.eldevex_inventory.ui.organizations.OrganizationListPresenterFactory;
import com.eldevex.eldevex_inventory.ui.organizations.OrganizationListStateFactory;
import com.eldevex.eldevex_inventory.ui.organizations.OrganizationListView;
import com.eldevex.eldevex_inventory.ui.organizations.OrganizationListViewInjector;

import auth.LogoutUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import db.export.DatabaseExporter;
import db.export.DatabaseExporterFactory;
import db.export.RealmFileNameProvider;
import db.export.RealmFileNameProviderFactory;
import db.export.RealmManager;
import db.export.ShareIntentFactory;

import io.realm.RealmConfiguration;

import interactor.SessionUseCase;

import javax.inject.Provider;

import organization.SelectOrganizationUseCase;

import okhttp3.OkHttpClient;

/**
 * The constructor is private, so instances come only from Builder.build(), and each build() yields
 * an independent graph with its own singletons.
 */
public final class AppComponent implements ApplicationComponent {
    /**
     * The type argument, not the field name, says what each provider yields. databaseProvider
     * gives the ErrorHandler, repositoryProvider the Scheduler, loginViewModelProvider the
     * SessionManager, productRepositoryProvider the StringSource, and storageProvider the
     * Picasso image loader.
     */
    private Provider<Context> contextProvider;
    /**
     * Scoped, so one Gson instance serves the settings contract and the DataStore of every
     * fragment component built from this graph.
     */
    private Provider<Gson> gsonProvider;
    /**
     * Scoped ServerUrls value, read by the settings contract, the activity-level QueryDao, the
     * login use case and each fragment's DataStore.
     */
    private Provider<ServerUrls> preferencesProvider;
    /**
     * The SettingsContract is built from the context, Gson and ServerUrls and is scoped. The
     * session manager, the remote connection dialog, the session, login and organization use cases
     * and the Bluetooth device store therefore all share one instance.
     */
    private Provider<SettingsContract> remoteConnProvider;
    private Provider<SessionManager> loginViewModelProvider;
    /**
     * Declared without a type argument, so the compiler does not check what the NetworkModule
     * factory stores here. The value goes to the Scheduler, the navigator, the home presenter and
     * several fragment-level factories.
     */
    private Provider apiProvider;
    /**
     * Also raw, filled by the NetworkModule client factory, and passed alongside apiProvider to
     * the Scheduler, the navigator and many presenters.
     */
    private Provider apiClientProvider;
    private Provider<Navigator> navigatorProvider;
    private Provider<PresenterCache> baseActivityProvider;
    private Provider<ErrorHandler> databaseProvider;
    /**
     * Not wrapped in DoubleCheck, so every get() builds a new Scheduler from the current
     * singletons. Every use case in the inner components therefore holds a Scheduler of its own.
     */
    private Provider<Scheduler> repositoryProvider;
    /**
     * Also unscoped: every get() calls AppModule again with the context and settings contract. The
     * activity-level QueryDao and each fragment DataStore are each handed the builder from their
     * own call.
     */
    private Provider<OkHttpClient.Builder> httpBuilderProvider;
    private Provider<StringSource> productRepositoryProvider;
    private Provider<Picasso> storageProvider;
    /**
     * Kept as a field only for createRepository, which calls the module's static provide method
     * directly instead of going through a provider.
     */
    private final AppModule appModule;

    /**
     * The modules arrive already filled in by Builder.build(). Every provider field stays null
     * until initialize runs, so it has to be called here before any getter can work.
     */
    private AppComponent(AppModule appModule, ErrorModule errorModule, NetworkModule networkModule) {
        this.appModule = appModule;
        initialize(appModule, errorModule, networkModule);
    }

    /**
     * Returns a fresh Builder; appModule must be set on it before build() or build() throws.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a Scheduler with the same three inputs as repositoryProvider, in the same order:
     * ApiService, ApiClient, then ErrorHandler. It calls the module directly instead of using the
     * provider object. The settings screen uses it when it builds its export use case eagerly, and
     * each call yields a new Scheduler.
     */
    private Scheduler createRepository() {
        return AppModule_ProvideSchedulerFactory.provideScheduler(this.appModule, this.apiProvider.get(), this.apiClientProvider.get(), this.databaseProvider.get());
    }

    /**
     * Order matters: each factory receives provider fields by value, so a field still null when
     * passed would be captured as null and fail only at get(). For example, remoteConnProvider is
     * assigned after the three providers it takes, and loginViewModelProvider after
     * remoteConnProvider. DoubleCheck.provider makes get() create the value on the first call and
     * return that same instance afterwards, with locking for concurrent callers.
     */
    private void initialize(AppModule appModule, ErrorModule errorModule, NetworkModule networkModule) {
        // Context is scoped, so the app, activity and fragment levels all receive one and the same
        // Context.
        this.contextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModule));
        this.gsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModule));
        this.preferencesProvider = DoubleCheck.provider(AppModule_ProvidePreferencesFactory.create(appModule));
        this.remoteConnProvider = DoubleCheck.provider(NetworkModule_ProvideSettingsContractFactory.create(networkModule, this.contextProvider, this.gsonProvider, this.preferencesProvider));
        // The session manager depends only on the settings contract. Because it is scoped,
        // getPreferences returns the same instance that the session, login, logout and
        // organization use cases receive.
        this.loginViewModelProvider = DoubleCheck.provider(AppModule_ProvideSessionManagerFactory.create(appModule, this.remoteConnProvider));
        this.apiProvider = DoubleCheck.provider(NetworkModule_ProvideApiServiceFactory.create(networkModule));
        this.apiClientProvider = DoubleCheck.provider(NetworkModule_ProvideApiClientFactory.create(networkModule));
        // Must follow apiProvider and apiClientProvider, whose fields it captures. Being scoped,
        // getNavigator returns this one navigator on every call.
        this.navigatorProvider = DoubleCheck.provider(AppModule_ProvideNavigatorFactory.create(appModule, this.apiProvider, this.apiClientProvider));
        this.baseActivityProvider = DoubleCheck.provider(AppModule_ProvidePresenterCacheFactory.create(appModule));
        // Assigned before repositoryProvider, which captures it. The same ErrorHandler also
        // reaches ShareIntentFactory on the settings screen.
        this.databaseProvider = DoubleCheck.provider(ErrorModule_ProvideErrorHandlerFactory.create(errorModule));
        // Plain factory with no DoubleCheck: each get() calls the module's scheduler method anew
        // with the three captured providers.
        this.repositoryProvider = AppModule_ProvideSchedulerFactory.create(appModule, this.apiProvider, this.apiClientProvider, this.databaseProvider);
        this.httpBuilderProvider = AppModule_ProvideOkHttpBuilderFactory.create(appModule, this.contextProvider, this.remoteConnProvider);
        // Takes the navigator, so it must come after navigatorProvider; one StringSource is shared
        // by the product and inventory product state presenters.
        this.productRepositoryProvider = DoubleCheck.provider(AppModule_ProvideStringSourceFactory.create(appModule, this.navigatorProvider));
        // Scoped, so Picasso takes one builder from httpBuilderProvider when it is first
        // created and keeps it.
        this.storageProvider = DoubleCheck.provider(AppModule_ProvideImageLoaderFactory.create(appModule, this.contextProvider, this.httpBuilderProvider));
    }

    /**
     * The dialog's presenter slot receives the shared SettingsContract itself, fetched eagerly
     * rather than wrapped in Lazy. The same view object is returned.
     */
    private RemoteConnSettingView injectRemoteConnSettingView(RemoteConnSettingView remoteConnSettingView) {
        RemoteConnSettingViewInjector.injectPresenter(remoteConnSettingView, this.remoteConnProvider.get());
        return remoteConnSettingView;
    }

    @Override
    public Navigator getNavigator() {
        return this.navigatorProvider.get();
    }

    /**
     * Returns the one scoped PresenterCache of this graph on every call, whichever activity
     * component the caller came from.
     */
    @Override
    public PresenterCache getBaseActivity() {
        return this.baseActivityProvider.get();
    }

    /**
     * Nothing is cached here: each call builds a new ActivityComponentImpl with its own
     * ActivityModule and its own QueryDao singleton. A caller that wants one per activity must
     * keep the result.
     */
    @Override
    public ActivityComponent createActivityComponent() {
        return new ActivityComponentImpl();
    }

    /**
     * Injection for the dialog happens at the application level; the activity component forwards
     * its own call for this view to this method.
     */
    @Override
    public void inject(RemoteConnSettingView remoteConnSettingView) {
        injectRemoteConnSettingView(remoteConnSettingView);
    }

    /**
     * Returns the SessionManager held in loginViewModelProvider, the same instance on every call.
     */
    @Override
    public SessionManager getPreferences() {
        return this.loginViewModelProvider.get();
    }

    /**
     * Only AppModule has a setter here. ErrorModule and NetworkModule are always
     * default-constructed inside build().
     */
    public static final class Builder {
        private AppModule appModule;
        private ErrorModule errorModule;
        private NetworkModule networkModule;

        private Builder() {
        }

        /**
         * A null module is rejected at once with a NullPointerException; calling this again
         * replaces the earlier module.
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Throws IllegalStateException when appModule was never set. A second build() on the same
         * Builder makes a new graph but reuses the ErrorModule and NetworkModule created by the
         * first call, because the null checks then find them already set.
         */
        public ApplicationComponent build() {
            Preconditions.checkBuilderRequirement(this.appModule, AppModule.class);
            if (this.errorModule == null) {
                this.errorModule = new ErrorModule();
            }
            if (this.networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            return new AppComponent(this.appModule, this.errorModule, this.networkModule);
        }
    }

    /**
     * Declared as an inner class so it can read outer providers through AppComponent.this. Its
     * only scoped binding is the QueryDao; the presenters and use cases it wires are rebuilt on
     * every get.
     */
    private final class ActivityComponentImpl implements ActivityComponent {
        /**
         * Supplies a SessionUseCase, not a presenter; the presenters are in loginProvider,
         * organizationViewProvider and homeViewProvider.
         */
        private Provider<SessionUseCase> loginPresenterProvider;
        private Provider<QueryDao> sessionProvider;
        /**
         * Written fully qualified because app.interactor.LoginUseCase is imported under the same
         * simple name.
         */
        private Provider<authentication.LoginUseCase> authProvider;
        private Provider<LoginPresenter> loginProvider;
        /**
         * Raw provider of LogoutUseCase, captured by both the organization list presenter factory
         * and the home presenter factory.
         */
        private Provider organizationPresenterProvider;
        private Provider<SelectOrganizationUseCase> organizationListUseCaseProvider;
        /**
         * Supplies a fully qualified GetOrganizationsUseCase, which is the third use case of the
         * organization list presenter.
         */
        private Provider<organization.GetOrganizationsUseCase> homeProvider;
        private Provider<OrganizationListPresenter> organizationViewProvider;
        /**
         * Raw provider of the home presenter, consumed only by injectHomeView.
         */
        private Provider homeViewProvider;
        /**
         * Assigned in the constructor before initialize, because the QueryDao factory receives it
         * there.
         */
        private final ActivityModule presenterModule;

        /**
         * The lambdas read provider fields only when get() runs, so their position relative to
         * those fields is free. The factory calls capture fields immediately, so each presenter
         * factory must follow the use case providers it is given.
         */
        private void initialize() {
            // Each get() builds a new SessionUseCase with a fresh Scheduler plus the shared
            // settings contract and session manager.
            this.loginPresenterProvider = () -> new SessionUseCase(AppComponent.this.repositoryProvider.get(), AppComponent.this.remoteConnProvider.get(), AppComponent.this.loginViewModelProvider.get());
            // The only activity-scoped value. One QueryDao serves the login and organization use
            // cases here and the FileStore of every fragment component created from this activity
            // component.
            this.sessionProvider = DoubleCheck.provider(ActivityModule_ProvideQueryDaoFactory.create(this.presenterModule, AppComponent.this.httpBuilderProvider, AppComponent.this.remoteConnProvider, AppComponent.this.preferencesProvider));
            // Each get() builds a new login use case, and every one of them receives the
            // activity-wide QueryDao from sessionProvider.
            this.authProvider = () -> new authentication.LoginUseCase(AppComponent.this.repositoryProvider.get(), AppComponent.this.loginViewModelProvider.get(), AppComponent.this.preferencesProvider.get(), this.sessionProvider.get());
            // Captures loginPresenterProvider and authProvider, so both must be set above. Each
            // get() yields a new LoginPresenter with newly built use cases.
            this.loginProvider = LoginPresenterFactory.create(LoginStateFactory.create(), this.loginPresenterProvider, this.authProvider);
            this.organizationPresenterProvider = () -> new LogoutUseCase(AppComponent.this.repositoryProvider.get(), AppComponent.this.loginViewModelProvider.get());
            // New SelectOrganizationUseCase per get(), built with a fresh Scheduler and the shared
            // session manager and settings contract.
            this.organizationListUseCaseProvider = () -> new SelectOrganizationUseCase(AppComponent.this.repositoryProvider.get(), AppComponent.this.loginViewModelProvider.get(), AppComponent.this.remoteConnProvider.get());
            this.homeProvider = () -> new organization.GetOrganizationsUseCase(AppComponent.this.repositoryProvider.get(), this.sessionProvider.get(), AppComponent.this.remoteConnProvider.get());
            // Must follow the three use case providers it captures; each get() yields a new
            // organization list presenter.
            this.organizationViewProvider = OrganizationListPresenterFactory.create(OrganizationListStateFactory.getInstance(), this.organizationPresenterProvider, this.organizationListUseCaseProvider, this.homeProvider);
            // Takes the same organizationPresenterProvider as the organization list presenter.
            // Because that provider is unscoped, each presenter still gets its own
            // LogoutUseCase.
            this.homeViewProvider = HomePresenter_Factory.create(HomeViewState_Factory.getInstance(), AppComponent.this.apiProvider, AppComponent.this.apiClientProvider, AppComponent.this.remoteConnProvider, this.organizationPresenterProvider, AppComponent.this.loginViewModelProvider);
        }

        /**
         * DoubleCheck.lazy wraps the unscoped factory, so the presenter is built on the view's
         * first Lazy.get() and kept in that Lazy afterwards. A second inject hands the view a new
         * Lazy and therefore a new presenter.
         */
        private HomeView injectHomeView(HomeView homeView) {
            HomeView_MembersInjector.injectPresenter(homeView, DoubleCheck.lazy(this.homeViewProvider));
            return homeView;
        }

        /**
         * Same lazy pattern: the LoginPresenter and its two use cases are created only when the
         * view first asks for them.
         */
        private LoginView injectLoginView(LoginView loginView) {
            LoginViewInjector.injectPresenter(loginView, DoubleCheck.lazy(this.loginProvider));
            return loginView;
        }

        /**
         * Lazy as well; the organization list presenter and its three use cases come into being on
         * first access.
         */
        private OrganizationListView injectOrganizationListView(OrganizationListView organizationListView) {
            OrganizationListViewInjector.injectPresenter(organizationListView, DoubleCheck.lazy(this.organizationViewProvider));
            return organizationListView;
        }

        /**
         * The public inject methods only forward to the private helpers, which return the view
         * they were given.
         */
        @Override
        public void inject(OrganizationListView organizationListView) {
            injectOrganizationListView(organizationListView);
        }

        @Override
        public void inject(HomeView homeView) {
            injectHomeView(homeView);
        }

        @Override
        public void inject(LoginView loginView) {
            injectLoginView(loginView);
        }

        /**
         * The settings dialog of the login screen is injected from the application graph.
         */
        @Override
        public void inject(RemoteConnSettingView remoteConnSettingView) {
            AppComponent.this.inject(remoteConnSettingView);
        }

        /**
         * presenterModule is final and set before initialize runs, since initialize passes it to
         * the QueryDao factory.
         */
        private ActivityComponentImpl() {
            this.presenterModule = new ActivityModule();
            initialize();
        }

        /**
         * A null module throws NullPointerException. Otherwise every call builds a new fragment
         * graph, so two calls get separate Realm settings, DAOs and repositories.
         */
        @Override
        public FragmentComponent fragmentComponent(FragmentModule fragmentModule) {
            Preconditions.checkNotNull(fragmentModule);
            return new FragmentComponentImpl(fragmentModule);
        }

        /**
         * Holds the storage and screen logic for one FragmentModule. Values wrapped in DoubleCheck
         * are single per instance of this class, not per activity or application.
         */
        private final class FragmentComponentImpl implements FragmentComponent {
            /**
             * Scoped organization taken from the FragmentModule. It selects the
             * RealmConfiguration, feeds the database exporter and is returned by getOrganization.
             */
            private Provider<Organization> organizationProvider;
            private Provider<RealmFileNameProvider> realmFileNameProvider;
            private Provider<StringMapper> stringMapperProvider;
            private Provider<RealmConfiguration> realmProvider;
            private Provider<RealmManager> realmManagerProvider;
            private Provider<SimpleRepository> settingsDaoProvider;
            /**
             * Raw scoped settings repository; its value is cast to SettingsRepository only where a
             * view needs that type.
             */
            private Provider settingsRepositoryProvider;
            private Provider inventoryDaoProvider;
            /**
             * Scoped id from the FragmentModule, passed only to the DataStore factory.
             */
            private Provider<Integer> intProvider;
            private Provider<FileStore> fileStoreProvider;
            private Provider<DataStore> dataStoreProvider;
            /**
             * Raw scoped inventory repository. It is the object most use cases of this level
             * share, and getInventoryRepository returns it.
             */
            private Provider inventoryRepositoryProvider;
            private Provider<GetInventoryUseCase> getInventoryUseCaseProvider;
            private Provider barcodeDaoProvider;
            private Provider<GetBarcodesUseCase> getBarcodesUseCaseProvider;
            private Provider catalogRepositoryProvider;
            private Provider<SyncBarcodesUseCase> syncBarcodesUseCaseProvider;
            private Provider barcodeListPresenterProvider;
            private Provider<FindProductByBarcodeUseCase> findProductByBarcodeUseCaseProvider;
            private Provider historyDaoProvider;
            private Provider<SaveProductStateUseCase> saveProductStateUseCaseProvider;
            private Provider standardProductStatePresenterProvider;
            private Provider<GetInventoryDraftsUseCase> getInventoryDraftsUseCaseProvider;
            private Provider<DraftInteractor> draftInteractorProvider;
            private Provider<InventoryDraftPresenter<InventoryDraftView, InventoryDraftState>> inventoryDraftPresenterProvider;
            private Provider<LoadItemsUseCase> loadItemsUseCaseProvider;
            private Provider<StockSelectInteractor> stockSelectInteractorProvider;
            private Provider inventoryListPresenterProvider;
            private Provider<ScanHandler> scanHandlerProvider;
            private Provider<ScanBarcodeUseCase> scanBarcodeUseCaseProvider;
            private Provider<UpdateProductStateUseCase> updateProductStateUseCaseProvider;
            private Provider<LoadEntriesUseCase> loadEntriesUseCaseProvider;
            private Provider<DeleteProductStateUseCase> deleteProductStateUseCaseProvider;
            private Provider<ClearProductStatesUseCase> clearProductStatesUseCaseProvider;
            private Provider<SendInventoryUseCase> sendInventoryUseCaseProvider;
            private Provider<BluetoothDeviceStore> bluetoothDeviceStoreProvider;
            private Provider<StatusFlags> statusFlagsProvider;
            private Provider<StatusEvents> statusEventsProvider;
            private Provider inventoryProductStatePresenterProvider;
            private Provider scannerPresenterProvider;
            private Provider<ScaleConnector> scaleConnectorProvider;
            private Provider<FindScalesUseCase> findScalesUseCaseProvider;
            private Provider<ReadScaleWeightUseCase> readScaleWeightUseCaseProvider;
            private Provider scalesPresenterProvider;
            private Provider<GetActivityUseCase> getActivityUseCaseProvider;
            private Provider activityPresenterProvider;
            private Provider<DoubleConverter> doubleConverterProvider;
            private Provider scaleProductStatePresenterProvider;
            private Provider<ProductListLoader> productListLoaderProvider;
            private Provider productPresenterProvider;
            private Provider<ProductDetailLoader> productDetailLoaderProvider;
            private Provider<TagSynchronizer> tagSynchronizerProvider;
            private Provider<TagAdder> tagAdderProvider;
            private Provider<TagRemover> tagRemoverProvider;
            private Provider productDetailPresenterProvider;
            private Provider barcodeScanPresenterProvider;
            private Provider<ItemAppender> itemAppenderProvider;
            private Provider<ProductLoader> productLoaderProvider;
            private Provider productSearchPresenterProvider;
            private Provider<DatabaseExporter> databaseExporterProvider;
            private Provider<FileListSource> fileListSourceProvider;
            private Provider<CollectionMover> collectionMoverProvider;
            private Provider draftPickerPresenterProvider;
            /**
             * Field initializers run before the constructor body, so these modules exist by the
             * time initialize passes them to factories; each fragment component has its own.
             */
            private final StateModule stateModule = new StateModule();
            private final DataModule dataModule = new DataModule();
            private final ViewModule viewModule = new ViewModule();

            /**
             * The module is not stored; only the providers built from it in initialize keep a
             * reference to it.
             */
            private FragmentComponentImpl(FragmentModule fragmentModule) {
                initialize(fragmentModule);
            }

            /**
             * Lazy injection: the drafts presenter and its use cases are built on first access and
             * kept by this view's Lazy.
             */
            private InventoryDraftView injectInventoryDraftView(InventoryDraftView inventoryDraftView) {
                InventoryDraftView_MembersInjector.injectPresenter(inventoryDraftView, DoubleCheck.lazy(this.inventoryDraftPresenterProvider));
                return inventoryDraftView;
            }

            private InventoryListView injectInventoryListView(InventoryListView inventoryListView) {
                InventoryListViewInjector.injectPresenter(inventoryListView, DoubleCheck.lazy(this.inventoryListPresenterProvider));
                return inventoryListView;
            }

            /**
             * Lazy as the others. Building this presenter pulls in the largest set of use cases of
             * any screen here.
             */
            private InventoryProductStateView injectInventoryProductStateView(InventoryProductStateView inventoryProductStateView) {
                InventoryProductStateViewInjector.injectPresenter(inventoryProductStateView, DoubleCheck.lazy(this.inventoryProductStatePresenterProvider));
                return inventoryProductStateView;
            }

            private ProductDetailView injectProductDetailView(ProductDetailView productDetailView) {
                // The router slot receives the Picasso singleton, fetched eagerly at injection
                // time, while the presenter stays lazy.
                ProductDetailView_MembersInjector.injectPresenterProvider(productDetailView, DoubleCheck.lazy(this.productDetailPresenterProvider));
                ProductDetailView_MembersInjector.injectRouter(productDetailView, AppComponent.this.storageProvider.get());
                return productDetailView;
            }

            private ProductSearchView injectProductSearchView(ProductSearchView productSearchView) {
                ProductSearchView_MembersInjector.injectPresenter(productSearchView, DoubleCheck.lazy(this.productSearchPresenterProvider));
                return productSearchView;
            }

            private ProductView injectProductView(ProductView productView) {
                ProductView_MembersInjector.injectPresenterProvider(productView, DoubleCheck.lazy(this.productPresenterProvider));
                return productView;
            }

            private ScaleProductStateView injectScaleProductStateView(ScaleProductStateView scaleProductStateView) {
                ScaleProductStateViewInjector.injectPresenter(scaleProductStateView, DoubleCheck.lazy(this.scaleProductStatePresenterProvider));
                return scaleProductStateView;
            }

            private ScalesView injectScalesView(ScalesView scalesView) {
                ScalesViewInjector.injectPresenter(scalesView, DoubleCheck.lazy(this.scalesPresenterProvider));
                return scalesView;
            }

            private ScannerView injectScannerView(ScannerView scannerView) {
                ScannerViewInjector.injectPresenter(scannerView, DoubleCheck.lazy(this.scannerPresenterProvider));
                return scannerView;
            }

            /**
             * Unlike the other views, this one gets a presenter built right away, not a Lazy.
             * Injection itself therefore creates the export use case, a new Scheduler and a
             * ShareIntentFactory, and fetches the scoped FileListSource.
             */
            private SettingView injectSettingView(SettingView settingView) {
                SettingViewInjector.injectPresenter(settingView, createSettingPresenter());
                return settingView;
            }

            private StandardProductStateView injectStandardProductStateView(StandardProductStateView standardProductStateView) {
                StandardProductStateViewInjector.injectPresenter(standardProductStateView, DoubleCheck.lazy(this.standardProductStatePresenterProvider));
                return standardProductStateView;
            }

            private SwitchableSettingsTextView injectSwitchableSettingsTextView(SwitchableSettingsTextView switchableSettingsTextView) {
                // The raw provider's value is cast to SettingsRepository here. The view gets the
                // same scoped repository that the scan handler, status events and barcode scan
                // presenter use.
                SwitchableSettingsTextViewInjector.setSettings(switchableSettingsTextView, (SettingsRepository) this.settingsRepositoryProvider.get());
                return switchableSettingsTextView;
            }

            /**
             * New use case per call: a fresh Scheduler from the outer createRepository plus the
             * fragment-scoped FileListSource.
             */
            private ExportDatabaseUseCase createExportDatabaseUseCase() {
                return new ExportDatabaseUseCase(AppComponent.this.createRepository(), this.fileListSourceProvider.get());
            }

            /**
             * Builds a new ShareIntentFactory from the app-wide ErrorHandler and Context on each
             * call.
             */
            private ShareIntentFactory createDeviceInfo() {
                return new ShareIntentFactory(AppComponent.this.databaseProvider.get(), AppComponent.this.contextProvider.get());
            }

            /**
             * Every call produces a separate presenter with its own export use case and share
             * helper; nothing here is cached.
             */
            private SettingPresenter createSettingPresenter() {
                return SettingPresenter_Factory.newInstance(SettingState_Factory.create(), createExportDatabaseUseCase(), createDeviceInfo());
            }

            /**
             * Wires storage first and screens last. The chain runs organization and file name,
             * then StringMapper, RealmConfiguration and RealmManager, then DAOs, repositories, use
             * cases and presenters. Each step captures fields assigned above it, so moving a line
             * above one of its inputs would leave a null captured.
             */
            private void initialize(FragmentModule fragmentModule) {
                // Must come first: the RealmConfiguration and the database exporter both take it.
                this.organizationProvider = DoubleCheck.provider(FragmentModule_ProvideOrganizationFactory.create(fragmentModule));
                // Unscoped; its only consumer here is the scoped StringMapper below.
                this.realmFileNameProvider = RealmFileNameProviderFactory.create(AppComponent.this.contextProvider);
                this.stringMapperProvider = DoubleCheck.provider(StateModule_ProvideStringMapperFactory.create(this.stateModule, this.realmFileNameProvider));
                // The configuration depends on this component's organization and StringMapper.
                // Being scoped, one RealmManager is made from it, and every DAO below shares that
                // manager.
                this.realmProvider = DoubleCheck.provider(StateModule_ProvideRealmFactory.create(this.stateModule, this.organizationProvider, this.stringMapperProvider));
                this.realmManagerProvider = DoubleCheck.provider(StateModule_ProvideRealmManagerFactory.create(this.stateModule, this.realmProvider));
                // Settings DAO and repository are both scoped and come before anything that reads
                // settings.
                this.settingsDaoProvider = DoubleCheck.provider(SettingsDaoFactory.create(this.realmManagerProvider));
                this.settingsRepositoryProvider = DoubleCheck.provider(SettingsRepositoryFactory.create(this.settingsDaoProvider));
                // The inventory DAO is shared by the repository and by every use case that writes
                // product states.
                this.inventoryDaoProvider = DoubleCheck.provider(InventoryDaoFactory.create(this.realmManagerProvider));
                this.intProvider = DoubleCheck.provider(FragmentModule_ProvideIdFactory.create(fragmentModule));
                // Combines the settings contract with the activity-level QueryDao, referenced
                // through ActivityComponentImpl.this. Fragments under one activity component
                // therefore reach the same QueryDao.
                this.fileStoreProvider = DoubleCheck.provider(DataModule_ProvideFileStoreFactory.create(this.dataModule, AppComponent.this.remoteConnProvider, ActivityComponentImpl.this.sessionProvider));
                // Scoped DataStore built from Gson, the fragment id, a fresh OkHttp builder, the
                // FileStore, the settings contract and ServerUrls. It is shared by the inventory
                // and catalog repositories, the send use case and the product loaders.
                this.dataStoreProvider = DoubleCheck.provider(DataModule_ProvideDataStoreFactory.create(this.dataModule, AppComponent.this.gsonProvider, this.intProvider, AppComponent.this.httpBuilderProvider, this.fileStoreProvider, AppComponent.this.remoteConnProvider, AppComponent.this.preferencesProvider));
                // Reads from the settings repository, the inventory DAO and the DataStore, so all
                // three must be assigned above.
                this.inventoryRepositoryProvider = DoubleCheck.provider(InventoryRepositoryFactory.create(this.settingsRepositoryProvider, this.inventoryDaoProvider, this.dataStoreProvider));
                // Use case providers from here on are unscoped: each get creates a new use case
                // with its own Scheduler, joined to the shared repositories and DAOs.
                this.getInventoryUseCaseProvider = GetInventoryUseCaseFactory.create(AppComponent.this.repositoryProvider, this.inventoryRepositoryProvider);
                this.barcodeDaoProvider = DoubleCheck.provider(BarcodeDaoFactory.create(this.realmManagerProvider));
                this.getBarcodesUseCaseProvider = GetBarcodesUseCaseFactory.create(AppComponent.this.repositoryProvider, this.barcodeDaoProvider, this.inventoryRepositoryProvider);
                // The catalog repository combines the remote DataStore with the local barcode DAO;
                // the barcode sync and stock selection use cases read it.
                this.catalogRepositoryProvider = DoubleCheck.provider(CatalogRepositoryFactory.create(this.dataStoreProvider, this.barcodeDaoProvider));
                this.syncBarcodesUseCaseProvider = SyncBarcodesUseCaseFactory.create(AppComponent.this.repositoryProvider, this.catalogRepositoryProvider, this.inventoryRepositoryProvider);
                // The (Provider) casts drop the generic types to match the factory's parameters;
                // nothing is checked at runtime at this point.
                this.barcodeListPresenterProvider = BarcodeListPresenter_Factory.create(BarcodeListState_Factory.create(), (Provider) this.getInventoryUseCaseProvider, (Provider) this.getBarcodesUseCaseProvider, (Provider) this.syncBarcodesUseCaseProvider, AppComponent.this.apiClientProvider);
                this.findProductByBarcodeUseCaseProvider = FindProductByBarcodeUseCaseFactory.create(AppComponent.this.repositoryProvider, this.inventoryRepositoryProvider, this.barcodeDaoProvider);
                // Scoped history DAO. The save, update, delete, clear and send use cases each
                // receive it together with the inventory DAO, and the activity use case reads it.
                this.historyDaoProvider = DoubleCheck.provider(HistoryDaoFactory.create(this.realmManagerProvider));
                this.saveProductStateUseCaseProvider = SaveProductStateUseCaseFactory.create(AppComponent.this.repositoryProvider, this.inventoryRepositoryProvider, this.inventoryDaoProvider, this.historyDaoProvider);
                // The standard product state screen needs only lookup by barcode and saving a
                // state.
                this.standardProductStatePresenterProvider = StandardProductStatePresenter_Factory.create(StandardProductState_Factory.create(), this.findProductByBarcodeUseCaseProvider, this.saveProductStateUseCaseProvider);
                this.getInventoryDraftsUseCaseProvider = GetInventoryDraftsUseCaseFactory.create(AppComponent.this.repositoryProvider, this.inventoryRepositoryProvider);
                this.draftInteractorProvider = DraftInteractorFactory.create(AppComponent.this.repositoryProvider, this.inventoryRepositoryProvider);
                // The drafts presenter shares the drafts use case and DraftInteractor providers
                // with the draft picker assigned at the end.
                this.inventoryDraftPresenterProvider = InventoryDraftPresenter_Factory.create(InventoryDraftState_Factory.create(), (Provider) this.getInventoryDraftsUseCaseProvider, this.draftInteractorProvider);
                this.loadItemsUseCaseProvider = LoadItemsUseCaseFactory.create(AppComponent.this.repositoryProvider, this.inventoryRepositoryProvider);
                // Stock selection alone among these reads both the catalog repository and the
                // inventory DAO.
                this.stockSelectInteractorProvider = StockSelectInteractorFactory.create(AppComponent.this.repositoryProvider, this.inventoryRepositoryProvider, this.catalogRepositoryProvider, this.inventoryDaoProvider);
                this.inventoryListPresenterProvider = InventoryListPresenter_Factory.create(InventoryListState_Factory.create(), this.loadItemsUseCaseProvider, this.stockSelectInteractorProvider);
                // Scoped ScanHandler built from the inventory and settings repositories. The
                // inventory product state presenter and the scanner presenter share it, while
                // scanBarcodeUseCaseProvider builds a new use case per get.
                this.scanHandlerProvider = DoubleCheck.provider(ViewModule_ProvideScanHandlerFactory.create(this.viewModule, this.inventoryRepositoryProvider, this.settingsRepositoryProvider));
                this.scanBarcodeUseCaseProvider = ScanBarcodeUseCaseFactory.create(AppComponent.this.repositoryProvider, this.barcodeDaoProvider);
                this.updateProductStateUseCaseProvider = UpdateProductStateUseCaseFactory.create(AppComponent.this.repositoryProvider, this.inventoryRepositoryProvider, this.inventoryDaoProvider, this.historyDaoProvider);
                this.loadEntriesUseCaseProvider = LoadEntriesUseCaseFactory.create(AppComponent.this.repositoryProvider, this.inventoryRepositoryProvider);
                this.deleteProductStateUseCaseProvider = DeleteProductStateUseCaseFactory.create(AppComponent.this.repositoryProvider, this.inventoryRepositoryProvider, this.inventoryDaoProvider, this.historyDaoProvider);
                this.clearProductStatesUseCaseProvider = ClearProductStatesUseCaseFactory.create(AppComponent.this.repositoryProvider, this.inventoryRepositoryProvider, this.inventoryDaoProvider, this.historyDaoProvider);
                // The send use case takes the DataStore in addition to the inventory repository
                // and both DAOs.
                this.sendInventoryUseCaseProvider = SendInventoryUseCaseFactory.create(AppComponent.this.repositoryProvider, this.dataStoreProvider, this.inventoryRepositoryProvider, this.inventoryDaoProvider, this.historyDaoProvider);
                // Scoped Bluetooth device store built from the settings contract; status events,
                // scale search and weight reading all use this one instance.
                this.bluetoothDeviceStoreProvider = DoubleCheck.provider(BluetoothDeviceStoreFactory.create(AppComponent.this.remoteConnProvider));
                // Scoped StatusFlags from the context; status events, the scale connector and the
                // weight reading use case share it.
                this.statusFlagsProvider = DoubleCheck.provider(ViewModule_ProvideStatusFlagsFactory.create(this.viewModule, AppComponent.this.contextProvider));
                // Must follow the Bluetooth store, StatusFlags and the settings repository it
                // captures. Being scoped, the inventory product state presenter, the weight
                // reading use case and the scale product state presenter observe the same
                // StatusEvents.
                this.statusEventsProvider = DoubleCheck.provider(ViewModule_ProvideStatusEventsFactory.create(this.viewModule, AppComponent.this.contextProvider, AppComponent.this.apiProvider, this.inventoryRepositoryProvider, (Provider) this.bluetoothDeviceStoreProvider, this.statusFlagsProvider, this.settingsRepositoryProvider));
                // Takes the model factory plus fifteen providers by position, so their order has
                // to match the factory's parameter list.
                this.inventoryProductStatePresenterProvider = InventoryProductStatePresenterFactory.create(InventoryProductStateModelFactory.getInstance(), (Provider) this.getInventoryUseCaseProvider, (Provider) this.scanHandlerProvider, (Provider) this.scanBarcodeUseCaseProvider, (Provider) this.findProductByBarcodeUseCaseProvider, (Provider) this.saveProductStateUseCaseProvider, AppComponent.this.apiProvider, (Provider) this.deleteProductStateUseCaseProvider, this.loadEntriesUseCaseProvider, (Provider) this.updateProductStateUseCaseProvider, (Provider) this.clearProductStatesUseCaseProvider, (Provider) this.sendInventoryUseCaseProvider, AppComponent.this.apiClientProvider, this.statusEventsProvider, AppComponent.this.productRepositoryProvider, this.settingsRepositoryProvider);
                // Shares the scoped ScanHandler with the presenter above, but gets its own use
                // cases on each get.
                this.scannerPresenterProvider = ScannerPresenter_Factory.create(ScannerState_Factory.create(), this.getInventoryUseCaseProvider, this.scanHandlerProvider, this.scanBarcodeUseCaseProvider, this.findProductByBarcodeUseCaseProvider, this.saveProductStateUseCaseProvider);
                // Scoped ScaleConnector from the context, ApiService and the shared StatusFlags;
                // only the scales presenter uses it.
                this.scaleConnectorProvider = DoubleCheck.provider(ViewModule_ProvideScaleConnectorFactory.create(this.viewModule, AppComponent.this.contextProvider, AppComponent.this.apiProvider, this.statusFlagsProvider));
                this.findScalesUseCaseProvider = FindScalesUseCaseFactory.create(AppComponent.this.repositoryProvider, (Provider) this.bluetoothDeviceStoreProvider);
                this.readScaleWeightUseCaseProvider = ReadScaleWeightUseCaseFactory.create(AppComponent.this.repositoryProvider, (Provider) this.bluetoothDeviceStoreProvider, this.statusEventsProvider, this.statusFlagsProvider);
                this.scalesPresenterProvider = ScalesPresenter_Factory.create(ScalesState_Factory.create(), (Provider) this.scaleConnectorProvider, AppComponent.this.apiClientProvider, (Provider) this.findScalesUseCaseProvider, (Provider) this.readScaleWeightUseCaseProvider);
                this.getActivityUseCaseProvider = GetActivityUseCaseFactory.create(AppComponent.this.repositoryProvider, this.historyDaoProvider);
                // The activity screen reads history only, through a use case built on the scoped
                // history DAO.
                this.activityPresenterProvider = ActivityPresenter_Factory.create(ActivityViewState_Factory.create(), (Provider) this.getActivityUseCaseProvider);
                // Scoped DoubleConverter built from the inventory repository; only the scale
                // product state presenter uses it.
                this.doubleConverterProvider = DoubleCheck.provider(ViewModule_ProvideDoubleConverterFactory.create(this.viewModule, this.inventoryRepositoryProvider));
                this.scaleProductStatePresenterProvider = ScaleProductStatePresenterFactory.create(ScaleProductStateModelFactory.getInstance(), (Provider) this.findProductByBarcodeUseCaseProvider, (Provider) this.saveProductStateUseCaseProvider, this.statusEventsProvider, AppComponent.this.apiClientProvider, this.doubleConverterProvider);
                // The product list, detail, tag sync, item appender and product loaders talk to
                // the DataStore alone, with no local DAO.
                this.productListLoaderProvider = ProductListLoaderFactory.create(AppComponent.this.repositoryProvider, this.dataStoreProvider);
                this.productPresenterProvider = ProductPresenter_Factory.create(ProductState_Factory.create(), AppComponent.this.productRepositoryProvider, this.productListLoaderProvider, AppComponent.this.apiClientProvider);
                this.productDetailLoaderProvider = ProductDetailLoaderFactory.create(AppComponent.this.repositoryProvider, this.dataStoreProvider);
                this.tagSynchronizerProvider = TagSynchronizerFactory.create(AppComponent.this.repositoryProvider, this.dataStoreProvider);
                // TagAdder and TagRemover take only a Scheduler.
                this.tagAdderProvider = TagAdderFactory.create(AppComponent.this.repositoryProvider);
                this.tagRemoverProvider = TagRemoverFactory.create(AppComponent.this.repositoryProvider);
                // Arguments are positional: loader, synchronizer, then remover before adder.
                this.productDetailPresenterProvider = ProductDetailPresenter_Factory.create(ProductDetailState_Factory.create(), this.productDetailLoaderProvider, this.tagSynchronizerProvider, this.tagRemoverProvider, this.tagAdderProvider);
                // The barcode scan presenter depends only on the settings repository.
                this.barcodeScanPresenterProvider = BarcodeScanPresenter_Factory.create(BarcodeScanState_Factory.create(), this.settingsRepositoryProvider);
                this.itemAppenderProvider = ItemAppenderFactory.create(AppComponent.this.repositoryProvider, this.dataStoreProvider);
                this.productLoaderProvider = ProductLoaderFactory.create(AppComponent.this.repositoryProvider, this.dataStoreProvider);
                this.productSearchPresenterProvider = ProductSearchPresenter_Factory.create(ProductSearchState_Factory.create(), this.itemAppenderProvider, this.productLoaderProvider, AppComponent.this.apiClientProvider, AppComponent.this.apiProvider);
                // Scoped exporter built from the context, organization, StringMapper and
                // RealmManager. FileListSource wraps it, and the settings export use case reads
                // that source.
                this.databaseExporterProvider = DoubleCheck.provider(DatabaseExporterFactory.create(AppComponent.this.contextProvider, this.organizationProvider, this.stringMapperProvider, this.realmManagerProvider));
                this.fileListSourceProvider = DoubleCheck.provider(StateModule_ProvideFileListSourceFactory.create(this.stateModule, this.databaseExporterProvider));
                this.collectionMoverProvider = CollectionMoverFactory.create(AppComponent.this.repositoryProvider, this.inventoryRepositoryProvider, this.inventoryDaoProvider);
                // Last, since it captures the drafts use case, DraftInteractor and collection
                // mover assigned above.
                this.draftPickerPresenterProvider = DraftPickerPresenter_Factory.create(DraftPickerState_Factory.create(), this.getInventoryDraftsUseCaseProvider, this.draftInteractorProvider, this.collectionMoverProvider);
            }

            private ActivityView injectActivityView(ActivityView activityView) {
                ActivityViewInjector.injectPresenter(activityView, DoubleCheck.lazy(this.activityPresenterProvider));
                return activityView;
            }

            private BarcodeListView injectBarcodeListView(BarcodeListView barcodeListView) {
                BarcodeListViewInjector.injectPresenter(barcodeListView, DoubleCheck.lazy(this.barcodeListPresenterProvider));
                return barcodeListView;
            }

            private BarcodeScanView injectBarcodeScanView(BarcodeScanView barcodeScanView) {
                BarcodeScanViewInjector.injectPresenter(barcodeScanView, DoubleCheck.lazy(this.barcodeScanPresenterProvider));
                return barcodeScanView;
            }

            private InventoryDraftTransitionView injectInventoryDraftTransitionView(InventoryDraftTransitionView inventoryDraftTransitionView) {
                // The draft picker presenter is built lazily, like the drafts presenter but with
                // the collection mover added.
                InventoryDraftTransitionViewInjector.injectPresenter(inventoryDraftTransitionView, DoubleCheck.lazy(this.draftPickerPresenterProvider));
                return inventoryDraftTransitionView;
            }

            @Override
            public void inject(BarcodeScanView barcodeScanView) {
                injectBarcodeScanView(barcodeScanView);
            }

            @Override
            public void inject(BarcodeListView barcodeListView) {
                injectBarcodeListView(barcodeListView);
            }

            @Override
            public void inject(ScaleProductStateView scaleProductStateView) {
                injectScaleProductStateView(scaleProductStateView);
            }

            @Override
            public Organization getOrganization() {
                return this.organizationProvider.get();
            }

            @Override
            public void inject(StandardProductStateView standardProductStateView) {
                injectStandardProductStateView(standardProductStateView);
            }

            @Override
            public void inject(ProductSearchView productSearchView) {
                injectProductSearchView(productSearchView);
            }

            @Override
            public void inject(ProductView productView) {
                injectProductView(productView);
            }

            @Override
            public void inject(InventoryProductStateView inventoryProductStateView) {
                injectInventoryProductStateView(inventoryProductStateView);
            }

            @Override
            public void inject(ProductDetailView productDetailView) {
                injectProductDetailView(productDetailView);
            }

            @Override
            public Database getInventoryRepository() {
                return (Database) this.inventoryRepositoryProvider.get();
            }

            @Override
            public void inject(ActivityView activityView) {
                injectActivityView(activityView);
            }

            @Override
            public void inject(InventoryListView inventoryListView) {
                injectInventoryListView(inventoryListView);
            }

            @Override
            public void inject(InventoryDraftTransitionView inventoryDraftTransitionView) {
                injectInventoryDraftTransitionView(inventoryDraftTransitionView);
            }

            @Override
            public void inject(ScannerView scannerView) {
                injectScannerView(scannerView);
            }

            @Override
            public void inject(InventoryDraftView inventoryDraftView) {
                injectInventoryDraftView(inventoryDraftView);
            }

            @Override
            public void inject(SettingView settingView) {
                injectSettingView(settingView);
            }

            @Override
            public void inject(SwitchableSettingsTextView textView) {
                injectSwitchableSettingsTextView(textView);
            }

            @Override
            public void inject(ScalesView scalesView) {
                injectScalesView(scalesView);
            }
        }
    }
}

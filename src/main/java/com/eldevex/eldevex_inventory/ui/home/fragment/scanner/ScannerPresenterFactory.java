/*
 * Builds a new ScannerPresenter on every get() call. It pulls one value from each of its six
 * providers and passes them in constructor order: state, scale mode source, scan mode, code
 * search, storage and save-reading use case. create only wraps the providers in a factory.
 * newInstance is the direct path, and it takes the state as Object and casts it, so passing
 * anything but a ScannerState throws ClassCastException.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.scanner;

import contracts.ScanMode;
import dagger.internal.Factory;
import javax.inject.Provider;
import usecase.CodeSearch;
import app.usecase.SaveReadingUseCase;
import usecase.ScaleModeSource;
import usecase.Storage;

public final class ScannerPresenterFactory implements Factory<ScannerPresenter> {
  private final Provider<ScannerState> stateProvider;

  private final Provider<ScaleModeSource> scaleModeSourceProvider;

  private final Provider<ScanMode> scanModeProvider;

  private final Provider<CodeSearch> codeSearchProvider;

  private final Provider<Storage> storageProvider;

  /**
   * Despite its name, this provider supplies the SaveReadingUseCase that becomes the presenter's
   * last constructor argument.
   */
  private final Provider<SaveReadingUseCase> exportProvider;

  public ScannerPresenterFactory(Provider<ScannerState> stateProvider,
                                 Provider<ScaleModeSource> scaleModeSourceProvider,
                                 Provider<ScanMode> scanModeProvider,
                                 Provider<CodeSearch> codeSearchProvider,
                                 Provider<Storage> storageProvider,
                                 Provider<SaveReadingUseCase> exportProvider) {
    this.stateProvider = stateProvider;
    this.scaleModeSourceProvider = scaleModeSourceProvider;
    this.scanModeProvider = scanModeProvider;
    this.codeSearchProvider = codeSearchProvider;
    this.storageProvider = storageProvider;
    this.exportProvider = exportProvider;
  }

  public static ScannerPresenterFactory create(Provider<ScannerState> stateProvider,
                                               Provider<ScaleModeSource> scaleModeSourceProvider,
                                               Provider<ScanMode> scanModeProvider,
                                               Provider<CodeSearch> codeSearchProvider,
                                               Provider<Storage> storageProvider,
                                               Provider<SaveReadingUseCase> exportProvider) {
    return new ScannerPresenterFactory(stateProvider, scaleModeSourceProvider, scanModeProvider, codeSearchProvider, storageProvider, exportProvider);
  }

  public static ScannerPresenter newInstance(Object state,
                                             ScaleModeSource scaleModeSource,
                                             ScanMode scanMode,
                                             CodeSearch codeSearch,
                                             Storage storage,
                                             SaveReadingUseCase saveReadingUseCase) {
    // The argument order here must match the ScannerPresenter constructor. Several parameters
    // share no type with their neighbours, so a reordering would fail to compile, not silently
    // swap values.
    return new ScannerPresenter((ScannerState) state, scaleModeSource, scanMode, codeSearch, storage, saveReadingUseCase);
  }

  @Override
  public ScannerPresenter get() {
    // Each call asks every provider again. Whether the presenters then share a state or use cases
    // depends on how those providers are scoped, not on this factory.
    return newInstance(stateProvider.get(), scaleModeSourceProvider.get(), scanModeProvider.get(), codeSearchProvider.get(), storageProvider.get(), exportProvider.get());
  }
}

/*
 * Serves StateModule.provideFileListSource through Dagger's Factory interface. get resolves the
 * DatabaseExporter provider and passes the exporter to the module, which returns that same object
 * as the FileListSource.
 */
package app.module;

import app.contracts.FileListSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import db.export.DatabaseExporter;
import javax.inject.Provider;

/**
 * The files of a database export.
 */
public final class StateModule_ProvideFileListSourceFactory implements Factory<FileListSource> {
  private final StateModule module;
  private final Provider<DatabaseExporter> exporterProvider;

  public StateModule_ProvideFileListSourceFactory(StateModule module, Provider<DatabaseExporter> exporterProvider) {
    this.module = module;
    this.exporterProvider = exporterProvider;
  }

  @Override
  public FileListSource get() {
    // The exporter provider is asked on every get, so the result is the same object only if that
    // provider returns one shared exporter.
    return provideFileListSource(module, exporterProvider.get());
  }

  public static StateModule_ProvideFileListSourceFactory create(StateModule module, Provider<DatabaseExporter> exporterProvider) {
    return new StateModule_ProvideFileListSourceFactory(module, exporterProvider);
  }

  public static FileListSource provideFileListSource(StateModule instance, DatabaseExporter exporter) {
    // A null exporter passes through the module unchanged and makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFileListSource(exporter));
  }
}

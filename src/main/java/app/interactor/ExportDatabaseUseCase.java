/*
 * Wraps fileListSource.collectFiles in a lazily run Single, which the UseCase base class
 * schedules. The same object also serves wherever an ExportUseCase is expected.
 */
package app.interactor;

import app.contracts.FileListSource;
import app.usecase.Scheduler;
import app.usecase.UseCase;
import interactor.ExportUseCase;
import io.reactivex.Single;
import java.io.File;
import java.util.List;

/**
 * Copies the organization's database into files to share.
 */
public class ExportDatabaseUseCase extends UseCase<Void, List<File>> implements ExportUseCase {
    private final FileListSource fileListSource;

    public ExportDatabaseUseCase(Scheduler scheduler, FileListSource fileListSource) {
        super(scheduler);
        this.fileListSource = fileListSource;
    }

    @Override
    protected Single<List<File>> buildUseCaseSingle(Void params) {
        // Files are collected on subscription, once per subscriber, and an exception from
        // collectFiles becomes the Single's error.
        return Single.fromCallable(fileListSource::collectFiles);
    }
}

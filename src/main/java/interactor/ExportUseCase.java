/*
 * Declares the export step as one call that takes no input (params is a Void) and later emits,
 * once, the list of files produced.
 */
package interactor;

import io.reactivex.Single;

import java.io.File;
import java.util.List;

/**
 * Copies the organization's database to files to share (app.interactor.ExportDatabaseUseCase).
 */
public interface ExportUseCase {
    Single<List<File>> execute(Void params);
}

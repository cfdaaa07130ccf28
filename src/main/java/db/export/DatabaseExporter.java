/*
 * Produces a one-file export of the Realm database for callers of FileListSource. The constructor
 * makes sure a dbexport folder exists under the app's files directory. collectFiles() then names a
 * new file from the organization name and the current time, has RealmManager write a database copy
 * into it, and returns only that file.
 */
package db.export;

import android.content.Context;

import java.io.File;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.contracts.FileListSource;
import app.contracts.StringMapper;

import model.Organization;

public class DatabaseExporter implements FileListSource {
    private final Organization config;
    private final RealmManager realmManager;
    private final File exportDir;
    private final StringMapper clock;

    public DatabaseExporter(Context context, Organization config, StringMapper clock, RealmManager realmManager) {
        this.config = config;
        this.realmManager = realmManager;
        this.exportDir = new File(context.getFilesDir(), "/dbexport");
        this.clock = clock;

        // Construction fails with IllegalStateException when the folder is absent and cannot be
        // created, so collectFiles() can rely on it existing.
        if (!this.exportDir.exists() && !this.exportDir.mkdir()) {
            throw new IllegalStateException("DatabaseExporter can not create dir:" + this.exportDir.getPath());
        }
    }

    private File createExportFile(String filename) {
        return new File(this.exportDir, filename);
    }

    @Override
    public List<File> collectFiles() {
        Date now = new Date();
        // The suffix is milliseconds. For example, the name "x" at time 1234 gives
        // database_x_1234.realm.
        File dbExportFile = this.createExportFile("database_" + this.config.getName() + "_" + now.getTime() + ".realm");

        // exportTo blocks until the copy is written, so the file is complete when the list is
        // returned.
        this.realmManager.exportTo(dbExportFile);

        return Collections.singletonList(dbExportFile);
    }
}

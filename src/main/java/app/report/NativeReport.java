/*
 * Crash report backed by a directory whose files are listed on each getFiles call. It has no
 * metadata, identifier or single file, so those accessors return null, and remove deletes the
 * files and then the directory.
 */
package app.report;

import com.google.firebase.crashlytics.internal.Logger;

import java.io.File;
import java.util.Map;

public class NativeReport implements Report {
    private final File directory;

    public NativeReport(final File dir) {
        this.directory = dir;
    }

    @Override
    public Map<String, String> getMetadata() {
        return null;
    }

    @Override
    public File[] getFiles() {
        // Lists the directory again on every call, so files added or removed since construction
        // show up.
        return this.directory.listFiles();
    }

    @Override
    public String getIdentifier() {
        return null;
    }

    @Override
    public String getName() {
        return this.directory.getName();
    }

    @Override
    public Report.ReportType getType() {
        return Report.ReportType.NATIVE;
    }

    @Override
    public File getFile() {
        return null;
    }

    @Override
    public void remove() {
        // Files are deleted first because File.delete removes a directory only when it is empty.
        for (final File file : this.getFiles()) {
            Logger.getLogger().d("Removing native report file at " + file.getPath());
            file.delete();
        }
        Logger.getLogger().d("Removing native report directory at " + this.directory);
        this.directory.delete();
    }
}

/*
 * Crash report backed by a single file, with its metadata copied at construction and exposed
 * read-only. The file name serves as the identifier, the name without its extension as the report
 * name, and remove deletes the file.
 */
package app.report;

import com.google.firebase.crashlytics.internal.Logger;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class JavaReport implements Report {
    private final File file;
    private final File[] files;
    private final Map<String, String> metadata;

    public JavaReport(File report) {
        this(report, Collections.emptyMap());
    }

    public JavaReport(File file, Map<String, String> metadata) {
        this.file = file;
        // One-element array built once; getFiles hands out this same array on each call.
        this.files = new File[]{file};
        // Copied so later changes to the caller's map do not reach the report.
        this.metadata = new HashMap<>(metadata);
    }

    @Override
    public Map<String, String> getMetadata() {
        return Collections.unmodifiableMap(this.metadata);
    }

    @Override
    public File[] getFiles() {
        return this.files;
    }

    @Override
    public String getIdentifier() {
        return this.getFile().getName();
    }

    @Override
    public String getName() {
        // file name up to its last '.'
        final String id = this.getIdentifier();
        final int index = id.lastIndexOf('.');
        // Example: "abc.cls" gives "abc" and "a.b.cls" gives "a.b"; a name without '.' makes
        // lastIndexOf return -1 and substring throw.
        return id.substring(0, index);
    }

    @Override
    public ReportType getType() {
        return ReportType.JAVA;
    }

    @Override
    public File getFile() {
        return this.file;
    }

    @Override
    public void remove() {
        Logger.getLogger().d("Removing report at " + this.file.getPath());
        this.file.delete();
    }
}

/*
 * Common contract for crash reports covering their files, naming, metadata and removal; ReportType
 * tells the JAVA and NATIVE kinds apart.
 */
package app.report;

import java.io.File;
import java.util.Map;

public interface Report {
    Map<String, String> getMetadata();

    File[] getFiles();

    String getIdentifier();

    String getName();

    ReportType getType();

    File getFile();

    void remove();

    enum ReportType {
        JAVA,
        NATIVE
    }
}

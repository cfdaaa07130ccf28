/*
 * Holder with final fields pairing a Report with an identifier and a name.
 */
package app.report;

public class ReportEntry {
    public final String identifier;
    public final String name;
    public final Report report;

    public ReportEntry(String identifier, String name, Report report) {
        this.identifier = identifier;
        this.name = name;
        this.report = report;
    }
}

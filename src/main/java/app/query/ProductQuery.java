/*
 * Holds one product search: the query text, the sections to request, a level and an exact-match
 * flag. RemoteDataStore.loadEntries turns the flag into a barcode lookup and sends the sections by
 * name.
 */
package app.query;

import java.util.List;

import app.model.Level;

/**
 * A product search: the text, the sections to fill, the level and whether the text must match
 * exactly.
 */
public class ProductQuery {
    private final String query;
    private final List<ProductSection> sections;
    private final Level level;
    private final boolean exactMatch;

    public ProductQuery(String query, List<ProductSection> sections, Level level, boolean exactMatch) {
        this.query = query;
        // The list is stored as given, without a copy. It may be null, and then RemoteDataStore
        // sends no sections parameter.
        this.sections = sections;
        this.level = level;
        this.exactMatch = exactMatch;
    }

    public String getQuery() {
        return query;
    }

    public List<ProductSection> getSections() {
        return sections;
    }

    public Level getLevel() {
        return level;
    }

    public boolean isExactMatch() {
        return exactMatch;
    }
}

package app.contracts;

import app.remote.SearchResult;

public interface StringMapper {
    /**
     * Maps a single search result to a String.
     */
    String format(SearchResult source);
}

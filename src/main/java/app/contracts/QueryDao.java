package app.contracts;

import java.util.List;

import app.error.ErrorMessageException;
import app.error.ServerMessageException;
import app.error.ValidationException;
import app.remote.ItemRequest;
import app.remote.RemoteItem;
import app.remote.SearchResult;

/**
 * Every lookup can fail with ErrorMessageException, ServerMessageException or ValidationException,
 * which callers must handle.
 */
public interface QueryDao {
    RemoteItem insertItem(ItemRequest query) throws ErrorMessageException, ServerMessageException, ValidationException;

    RemoteItem findItem(String query) throws ErrorMessageException, ServerMessageException, ValidationException;

    /**
     * Returns all results matching the query by name.
     */
    List<SearchResult> findAllByName(String query) throws ErrorMessageException, ServerMessageException, ValidationException;
}

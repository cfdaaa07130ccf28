package app.contracts;

import java.util.List;

import app.error.ErrorMessageException;
import app.error.ServerMessageException;
import app.error.ValidationException;
import account.AccountData;
import login.LoginRequest;
import model.Organization;

/**
 * Every lookup can fail with ErrorMessageException, ServerMessageException or ValidationException,
 * which callers must handle.
 */
public interface QueryDao {
    AccountData insertItem(LoginRequest query) throws ErrorMessageException, ServerMessageException, ValidationException;

    AccountData findItem(String query) throws ErrorMessageException, ServerMessageException, ValidationException;

    /**
     * Returns all results matching the query by name.
     */
    List<Organization> findAllByName(String query) throws ErrorMessageException, ServerMessageException, ValidationException;
}

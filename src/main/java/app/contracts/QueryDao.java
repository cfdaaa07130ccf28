/*
 * Contract for account queries: logging in with a request, and looking up an account and its
 * organizations by token. Every method declares ErrorMessageException, ServerMessageException and
 * ValidationException, so callers must handle all three.
 */
package app.contracts;

import java.util.List;

import app.error.ErrorMessageException;
import app.error.ServerMessageException;
import app.error.ValidationException;
import account.AccountData;
import login.LoginRequest;
import model.Organization;

public interface QueryDao {
    AccountData login(LoginRequest request) throws ErrorMessageException, ServerMessageException, ValidationException;

    AccountData findAccount(String token) throws ErrorMessageException, ServerMessageException, ValidationException;

    /**
     * Returns the organizations of the user the token belongs to.
     */
    List<Organization> findOrganizations(String token) throws ErrorMessageException, ServerMessageException, ValidationException;
}

/*
 * Makes the server calls of an account: log in with a login and password, look up the account of a
 * token, and list that user's organizations. Every call goes through one ServerConnection, which
 * builds the address and parses the JSON reply. Login runs without a token, and the two lookups
 * take the token as an argument instead of reading a stored one.
 */
package app.remote;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import account.AccountData;
import app.contracts.QueryDao;
import app.error.ErrorMessageException;
import app.error.ServerMessageException;
import app.error.ValidationException;
import common.ServerUrls;
import contract.SettingsContract;
import http.client.HttpMethod;
import login.LoginRequest;
import model.Organization;
import okhttp3.OkHttpClient;

/**
 * The account calls of the server: log in, the account of a token and its organizations.
 */
public class RemoteQueryDao implements QueryDao {
    /**
     * The connection is created once per instance and used for all three calls.
     */
    private final ServerConnection connection;

    public RemoteQueryDao(OkHttpClient.Builder builder, SettingsContract settings, ServerUrls serverUrls) {
        // This connection uses its own new Gson instead of a Gson that is passed in.
        this.connection = new ServerConnection(builder, new Gson(), settings);
    }

    /** Logs in; wrong credentials (400) give ValidationException. */
    @Override
    public AccountData login(LoginRequest request) throws ErrorMessageException, ServerMessageException, ValidationException {
        // The credentials are sent as a JSON object with the fields login and password.
        JsonObject credentials = new JsonObject();
        credentials.addProperty("login", request.getLogin());
        credentials.addProperty("password", request.getPassword());
        try {
            // The token is null because no session exists before logging in.
            return connection.parse(connection.call(HttpMethod.POST, connection.url("login"), credentials, null), AccountData.class);
        } catch (ServerMessageException e) {
            // Only status 400 becomes ValidationException. For example, a 401 or 500 is rethrown
            // as the original ServerMessageException.
            if (e.getCode() == 400)
                throw new ValidationException();
            throw e;
        }
    }

    /** The account of the token. */
    @Override
    public AccountData findAccount(String token) throws ErrorMessageException, ServerMessageException {
        // Uses the given token, so a caller can check a token before it is stored anywhere.
        return connection.parse(connection.call(HttpMethod.GET, connection.url("account"), null, token), AccountData.class);
    }

    /** The organizations of the user of the token. */
    @Override
    public List<Organization> findOrganizations(String token) throws ErrorMessageException, ServerMessageException {
        // The reply is parsed as a list of Organization, the same type that FragmentModule holds
        // for the chosen organization.
        return connection.parseList(connection.call(HttpMethod.GET, connection.url("organizations"), null, token), Organization.class);
    }
}

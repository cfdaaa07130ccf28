/*
 * Pairs a login with its token as fixed values. A new token for the same login is recorded by
 * building a new Credentials from the old one, never by changing it.
 */
package account;

/**
 * The login of the session and the token the server gave for it.
 */
public class Credentials {
    private final String login;
    private final String token;

    public Credentials(String login, String token) {
        this.login = login;
        this.token = token;
    }

    /** The same login with another token. */
    public Credentials(Credentials credentials, String token) {
        this(credentials.login, token);
    }

    public String getLogin() {
        return login;
    }

    public String getToken() {
        return token;
    }
}

/*
 * Copies the credentials into a request whose login prepare() may trim in place, while the
 * password stays final and untouched; the has- and isValid checks read the current fields.
 */
package login;

/**
 * A login attempt: prepare() trims the login, then it is valid when login and password are both
 * filled in.
 */
public class LoginRequest {
    private String login;
    private final String password;

    public LoginRequest(LoginCredentials credentials) {
        this.login = credentials.getLogin();
        this.password = credentials.getPassword();
    }

    public void prepare() {
        // Only the login is trimmed, so a password of spaces still passes hasPassword; a null
        // login stays null.
        login = login == null ? null : login.trim();
    }

    public boolean hasLogin() {
        return login != null && !login.isEmpty();
    }

    public boolean hasPassword() {
        return password != null && !password.isEmpty();
    }

    /**
     * Call prepare first: before it, a login of "  " counts as present, and after it, it is empty
     * and fails.
     */
    public boolean isValid() {
        return hasLogin() && hasPassword();
    }

    public String getLogin() {
        return login;
    }

    public String getPassword() {
        return password;
    }
}

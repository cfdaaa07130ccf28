/*
 * Holds a login and a password exactly as given, with no trimming or checks; LoginRequest copies
 * both and does the trimming and validation.
 */
package login;

/**
 * The login and password as typed on the login screen.
 */
public class LoginCredentials {
    private final String login;
    private final String password;

    public LoginCredentials(String login, String password) {
        this.login = login;
        this.password = password;
    }

    public String getLogin() {
        return login;
    }

    public String getPassword() {
        return password;
    }
}

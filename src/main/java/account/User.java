/*
 * Wraps one email string, fixed at construction, as the logged-in user.
 */
package account;

/**
 * The logged-in user.
 */
public class User {
    private final String email;

    public User(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}

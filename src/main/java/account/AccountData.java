/*
 * Holds the stored session as three fixed references, so changing the credentials or the
 * organization means building a new AccountData. The copying constructor keeps the user and
 * organization references and swaps only the credentials.
 */
package account;

import model.Organization;

/**
 * The session stored on the device: the user, the chosen organization and the credentials.
 */
public class AccountData {
    private final User user;
    private final Organization organization;
    private final Credentials credentials;

    public AccountData(User user, Organization organization, Credentials credentials) {
        this.user = user;
        this.organization = organization;
        this.credentials = credentials;
    }

    /** The same account with other credentials. */
    public AccountData(AccountData accountData, Credentials credentials) {
        // Delegates to the main constructor; a null accountData throws NullPointerException here.
        this(accountData.user, accountData.organization, credentials);
    }

    public User getUser() {
        return user;
    }

    public Organization getOrganization() {
        return organization;
    }

    public Credentials getCredentials() {
        return credentials;
    }
}

/*
 * Treats the account in the settings as the session, reading and writing it through
 * SettingsContract with no state of its own; setSession and currentSession pass the account
 * straight through.
 */
package app.remote;

import account.AccountData;
import app.contracts.SessionManager;
import contract.SettingsContract;

/**
 * The session is the account stored in the settings: it runs while the account holds a token.
 * Stopping it leaves the chosen organization and keeps the login.
 */
public class StoredSessionManager implements SessionManager {
    private final SettingsContract settings;

    public StoredSessionManager(SettingsContract settings) {
        this.settings = settings;
    }

    @Override
    public boolean isRunning() {
        AccountData account = settings.getAccountData();
        // All three links must be present: an account without credentials, or with credentials but
        // no token, counts as not running.
        return account != null && account.getCredentials() != null && account.getCredentials().getToken() != null;
    }

    /** A stored account with a token is already running; nothing else to start. */
    @Override
    public void startSession() {
    }

    @Override
    public void stopSession() {
        AccountData account = settings.getAccountData();
        // With nothing stored there is nothing to clear; otherwise user and credentials are copied
        // into a new account whose organization is null.
        if (account != null)
            settings.setAccountData(new AccountData(account.getUser(), null, account.getCredentials()));
    }

    @Override
    public AccountData currentSession() {
        return settings.getAccountData();
    }

    @Override
    public void setSession(AccountData sessionValue) {
        settings.setAccountData(sessionValue);
    }
}

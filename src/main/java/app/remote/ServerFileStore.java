/*
 * Keeps the stored account in step with the server and builds server addresses. writeText asks the
 * query DAO for the account at a path and stores it, and resolvePath passes paths to
 * ServerConnection.resolve with the same settings.
 */
package app.remote;

import java.io.IOException;

import account.AccountData;
import app.contracts.FileStore;
import app.contracts.QueryDao;
import app.error.ServerMessageException;
import app.error.ValidationException;
import contract.SettingsContract;

/**
 * Where the server's files are: paths resolved against the chosen server address, and the account
 * stored for a token.
 */
public class ServerFileStore implements FileStore {
    private final SettingsContract settings;
    private final QueryDao queryDao;

    public ServerFileStore(SettingsContract settings, QueryDao queryDao) {
        this.settings = settings;
        this.queryDao = queryDao;
    }

    /** Stores the account the server holds for the token path, keeping the chosen organization. */
    @Override
    public void writeText(String path) throws IOException {
        // Read before the lookup so the organization chosen now survives the replacement; with no
        // stored account the new one has no organization.
        AccountData stored = settings.getAccountData();
        try {
            AccountData account = queryDao.findAccount(path);
            settings.setAccountData(new AccountData(account.getUser(), stored == null ? null : stored.getOrganization(), account.getCredentials()));
        } catch (ServerMessageException | ValidationException e) {
            // Server and validation errors become IOException, the only checked exception
            // writeText declares, keeping the message and cause.
            throw new IOException(e.getMessage(), e);
        }
    }

    @Override
    public String resolvePath(String path) {
        return ServerConnection.resolve(settings, path);
    }
}

/*
 * Contract for starting, stopping and checking a session, and for reading or replacing its
 * AccountData.
 */
package app.contracts;

import account.AccountData;

public interface SessionManager {

    boolean isRunning();

    void startSession();

    void stopSession();

    AccountData currentSession();

    void setSession(AccountData sessionValue);
}

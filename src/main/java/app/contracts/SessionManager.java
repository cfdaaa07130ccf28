package app.contracts;

import app.remote.Session;

/**
 * Starts and stops a session; setSession replaces the Session that currentSession returns.
 */
public interface SessionManager {

    boolean isRunning();

    void startSession();

    void stopSession();

    Session currentSession();

    void setSession(Session sessionValue);
}

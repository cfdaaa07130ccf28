/*
 * Two fixed choices of server, with no address or other data attached.
 */
package account;

/**
 * The predefined server the app talks to when no address is stored.
 */
public enum ServerType {
    APP,
    DEMO
}

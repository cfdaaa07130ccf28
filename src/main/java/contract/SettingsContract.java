/*
 * Contract for device-wide settings: a custom server address and a server type, the paired scale,
 * the account data and the auth token. getServerUrl decides which address is used, and getToken
 * and refreshToken can fail with AuthException. The defaults are pure forwarders and add no logic.
 */
package contract;

import account.AccountData;
import account.ServerType;
import app.error.AuthException;
import scale.BluetoothDeviceInfo;

/**
 * Settings of the device, shared by all organizations: the server, the session and the scale. The
 * default methods are the names other users call the same values by.
 */
public interface SettingsContract {
    String getRemoteServerUrl();

    void setRemoteServerUrl(String apiUrl);

    ServerType getRemoteServerType();

    void setRemoteServerType(ServerType remoteServerType);

    /** The address to use: the stored one, else the one of the server type. */
    String getServerUrl();

    BluetoothDeviceInfo getScale();

    void setScale(BluetoothDeviceInfo scale);

    AccountData getAccountData();

    void setAccountData(AccountData accountData);

    /**
     * Declared to throw AuthException, so every caller must handle a token that cannot be
     * obtained.
     */
    String getToken() throws AuthException;

    /**
     * Also throws AuthException, so a failed refresh reaches the caller rather than being
     * swallowed here.
     */
    void refreshToken() throws AuthException;

    /**
     * Forwards to getRemoteServerUrl, not getServerUrl, so it returns only the stored address,
     * without the server-type fallback.
     */
    default String getServerAddress() {
        return getRemoteServerUrl();
    }

    default void setServerAddress(String apiUrl) {
        setRemoteServerUrl(apiUrl);
    }

    default ServerType getServerType() {
        return getRemoteServerType();
    }

    default void setServerType(ServerType serverType) {
        setRemoteServerType(serverType);
    }

    default BluetoothDeviceInfo getBluetoothDevice() {
        return getScale();
    }

    default void setBluetoothDevice(BluetoothDeviceInfo device) {
        setScale(device);
    }

    /**
     * Only a getter alias exists for the account data; writes still go through setAccountData.
     */
    default AccountData getSessionInfo() {
        return getAccountData();
    }
}

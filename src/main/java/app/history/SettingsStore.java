/*
 * Keeps app settings in the default SharedPreferences: a remote server URL and type, the paired
 * Bluetooth scale and the account data. The scale and account data are saved as Gson JSON strings
 * and parsed back on read. The server URL in use is resolved from an explicitly stored URL first
 * and from the stored server type second. Token access goes through the stored account data and
 * throws AuthException when none is saved.
 */
package app.history;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import common.ServerUrls;
import app.error.AuthException;
import contract.SettingsContract;
import scale.BluetoothDeviceInfo;
import account.AccountData;
import account.Credentials;
import account.ServerType;

public class SettingsStore implements SettingsContract {
	private final SharedPreferences preferences;
	private final Gson gson;
	private final ServerUrls serverUrls;

	public SettingsStore(Context context, Gson gson, ServerUrls serverUrls) {
		this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
		this.gson = gson;
		this.serverUrls = serverUrls;
	}

	@Override
	public String getRemoteServerUrl() {
		// Returns null when no URL has been stored, which tells getServerUrl to fall back to the
		// server type.
		return preferences.getString("remote_server_url", null);
	}

	@Override
	public BluetoothDeviceInfo getScale() {
		// Stored JSON that fails to parse is treated the same as no stored scale: both return
		// null.
		String scale = preferences.getString(Key.SCALE.getKey(), null);
		if(scale != null) {
			try {
				return gson.fromJson(scale, BluetoothDeviceInfo.class);
			} catch (Exception ignored) {
				return null;
			}
		}
		return null;
	}

	/**
	 * Writes with commit, which is synchronous, unlike the apply used by the other setters;
	 * passing null stores null, which SharedPreferences treats as removing the key.
	 */
	@Override
	public void setAccountData(AccountData accountData) {
		(accountData == null ? preferences.edit().putString("accountData", null) : preferences.edit().putString("accountData", gson.toJson(accountData))).commit();
	}

	@Override
	public ServerType getRemoteServerType() {
		// Defaults to APP when nothing is stored; valueOf throws IllegalArgumentException for a
		// stored name that matches no constant.
		return ServerType.valueOf(preferences.getString("remoteServerType", ServerType.APP.name()));
	}

	@Override
	public String getServerUrl() {
		// An explicitly stored URL wins; only when it is null does the server type choose the demo
		// or app URL, and a type other than these two leaves the result null.
		String apiUrl = getRemoteServerUrl();
		if (apiUrl == null) {
			switch (getRemoteServerType()) {
				case DEMO:
					apiUrl = serverUrls.getDemoUrl();
					break;
				case APP:
					apiUrl = serverUrls.getAppUrl();
					break;
			}
		}
		return apiUrl;
	}

	@Override
	public void setRemoteServerUrl(String apiUrl) {
		preferences.edit().putString("remote_server_url", apiUrl).apply();
	}

	@Override
	public void setRemoteServerType(ServerType remoteServerType) {
		if (remoteServerType == null) {
			remoteServerType = ServerType.APP;
		}

		// A null type is stored as APP, so the getter's default and a cleared value agree.
		preferences.edit().putString("remoteServerType", remoteServerType.name()).apply();
	}

	@Override
	public AccountData getAccountData() {

		// Unlike getScale, JSON parse errors here are not caught and reach the caller.
		final String accountDataJson = preferences.getString("accountData" , null);
		if(accountDataJson != null) {
			return gson.fromJson(accountDataJson, AccountData.class);
		}

		return null;
	}

	@Override
	public String getToken() throws AuthException {
		AccountData accountData = getAccountData();
		// Missing account data means no one is signed in, so the token lookup throws
		// AuthException.
		if (accountData == null) throw new AuthException();

		final Credentials credentials = accountData.getCredentials();
		return credentials.getToken();
	}

	@Override
	public void setScale(BluetoothDeviceInfo scale) {
		String values = gson.toJson(scale);
		// Gson turns null into the text "null", so the value is replaced with a real null to clear
		// the key.
		values = scale == null ? null : values;
		preferences.edit().putString(Key.SCALE.getKey(), values).apply();
	}

	@Override
	public void refreshToken() throws AuthException {
		AccountData accountData = getAccountData();
		if (accountData == null) throw new AuthException();

		// Rebuilds the account data with a copy of its credentials built with a null second
		// argument, and saves it through setAccountData.
		final AccountData newAccountData = new AccountData(accountData, new Credentials(accountData.getCredentials(), null));
		setAccountData(newAccountData);
	}
}

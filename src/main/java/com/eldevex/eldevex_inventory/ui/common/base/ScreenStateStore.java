/*
 * Persists a ScreenState in the app's default SharedPreferences as flat entries: mainScreenView,
 * fullScreenStackSize, and fullScreenView0 up to size minus one, each holding a ScreenKey string.
 * save writes all the entries in one commit. load reads them back into keys, drops the ones it
 * cannot parse, and wipes the stored state if reading fails.
 */
package com.eldevex.eldevex_inventory.ui.common.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

class ScreenStateStore {
    private final SharedPreferences p;

    ScreenState load() {
        // The size is read before the try block so that the catch block knows how many stack
        // entries to clear.
        int fullScreenStackSize = p.getInt("fullScreenStackSize", 0);
        try {
            String mainScreenRawValue = p.getString("mainScreenView", null);
            ScreenKey mainScreen = ScreenKey.parse(mainScreenRawValue);

            List<ScreenKey> fullScreenStack = new ArrayList<>(fullScreenStackSize);
            for (int i = 0; i < fullScreenStackSize; i++) {
                final ScreenKey key = ScreenKey.parse(p.getString("fullScreenView" + i, null));
                // Entries whose class no longer loads are skipped, so the loaded stack can be
                // shorter than the stored size.
                if (key != null) {
                    fullScreenStack.add(key);
                }
            }

            // Returns null only when nothing was saved: no main screen and a stored size of 0.
            if (mainScreen == null && fullScreenStackSize == 0) {
                return null;
            } else {
                return new ScreenState(mainScreen, fullScreenStack);
            }
        } catch (Exception e) {
            // On any failure, such as a stored value with no ';', every stored key is cleared so
            // the next load returns null, and then the error is rethrown wrapped.
            SharedPreferences.Editor editor = p.edit();
            editor.putString("mainScreenView", null);
            editor.putInt("fullScreenStackSize", 0);
            for (int i = 0; i < fullScreenStackSize; i++) {
                editor.putString("fullScreenView" + i, null);
            }
            editor.commit();

            throw new IllegalStateException(e);
        }

    }

    void save(ScreenState state) {
        SharedPreferences.Editor editor = p.edit();

        editor.putString("mainScreenView", state.mainScreen != null ? state.mainScreen.toString() : null);

        // Entries above the new size from an earlier, larger save stay in storage, but load never
        // reads them because it stops at this size.
        editor.putInt("fullScreenStackSize", state.fullScreenStack.size());
        int i = 0;
        for (ScreenKey s : state.fullScreenStack) {
            editor.putString("fullScreenView" + i, s.toString());
            i++;
        }

        // commit writes synchronously, so load sees the new values as soon as this method returns.
        editor.commit();
    }

    ScreenStateStore(Context context) {
        this.p = PreferenceManager.getDefaultSharedPreferences(context);
    }
}

/*
 * Supplies an ErrorHandler that only writes to the Android log under one tag and never rethrows;
 * each call makes a new handler.
 */
package app.inventory.module;

import android.util.Log;

import app.contracts.ErrorHandler;

/**
 * Use-case failures are logged; the screens show them from their state.
 */
public class ErrorModule {

    ErrorHandler provideErrorHandler() {
        return new ErrorHandler() {
            @Override
            public void onError(Throwable err) {
                Log.w("ErrorHandler", err);
            }

            @Override
            public void onFatalError(Throwable err) {
                Log.e("ErrorHandler", "fatal", err);
            }
        };
    }
}

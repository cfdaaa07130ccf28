package com.google.firebase.crashlytics.internal;

import android.util.Log;

/**
 * Stand-in for Firebase Crashlytics' internal Logger (com.google.firebase:firebase-crashlytics,
 * not served): the shared logger and its debug line, written to the Android log.
 */
public class Logger {
    private static final Logger DEFAULT_LOGGER = new Logger("FirebaseCrashlytics");

    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public static Logger getLogger() {
        return DEFAULT_LOGGER;
    }

    public void d(String text) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, text);
        }
    }
}

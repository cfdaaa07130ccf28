/*
 * Static helper that plays one tone and schedules its release; it keeps no state between calls.
 */
package app.feedback;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;

/**
 * A short tone after a scan: a beep when it was counted, a lower tone when it failed.
 */
public final class ResultFeedback {
    private static final int DURATION_MS = 150;

    private ResultFeedback() {
    }

    public static void show(Context context, boolean success) {
        try {
            ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME);
            tone.startTone(success ? ToneGenerator.TONE_PROP_BEEP : ToneGenerator.TONE_PROP_NACK, DURATION_MS);
            // The generator is released on the main thread after twice the tone length, 300 ms, so
            // the 150 ms tone ends before its resources are freed.
            new Handler(Looper.getMainLooper()).postDelayed(tone::release, 2 * DURATION_MS);
        } catch (RuntimeException e) {
            // No tone when the audio system refuses one; the message is shown anyway.
        }
    }
}

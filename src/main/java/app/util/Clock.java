package app.util;

/**
 * A simplified interface over various clock methods such as
 * {@link System#currentTimeMillis()}, {@link android.os.SystemClock#elapsedRealtime()},
 * and {@link System#nanoTime()}.
 */
public interface Clock {

    /** @see System#currentTimeMillis() */
    long currentTimeMillis();

    /** @see android.os.SystemClock#elapsedRealtime() */
    long elapsedRealtime();

    /** @see System#nanoTime() */
    long nanoTime();

}

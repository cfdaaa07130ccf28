/*
 * Formats dates for display with the device locale's short date and time style.
 */
package format;

import java.text.DateFormat;
import java.util.Date;

/**
 * Dates and times as the user reads them, in the device's locale.
 */
public class DateFormatter {

    public String format(Date date) {
        // A formatter is made on each call, and a null date gives an empty string.
        return date == null ? "" : DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(date);
    }

    /**
     * Wraps epoch milliseconds in a Date and formats them the same way.
     */
    public static String format(long millis) {
        return new DateFormatter().format(new Date(millis));
    }
}

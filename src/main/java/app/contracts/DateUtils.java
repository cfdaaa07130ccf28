/*
 * Gives the current time truncated to whole seconds; today delegates to now, so it keeps the time
 * of day instead of midnight.
 */
package app.contracts;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateUtils {
    /** Current time with the milliseconds cleared. */
    public static Date now() {
        Calendar calendar = new GregorianCalendar();
        calendar.set(Calendar.MILLISECOND, 0);
        return new Date(calendar.getTimeInMillis());
    }

    public static Date today() {
        return now();
    }
}

/*
 * Converts between Double amounts and text in both directions, always with a point when writing.
 */
package util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Amounts (counts, weights, prices) as the user reads and types them: up to three decimals, a
 * point or a comma as the decimal separator.
 */
public final class AmountFormatter {

    private AmountFormatter() {
    }

    /** No amount gives empty text. */
    public static String format(Double amount) {
        if (amount == null) {
            return "";
        }
        // US symbols fix the point on every device; 0.### drops trailing zeros: 2.5 gives "2.5",
        // 7.0 gives "7", 1.23456 gives "1.235".
        return new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.US)).format(amount);
    }

    /** Throws NumberFormatException for empty or invalid text. */
    public static double parse(String text) {
        // Trimmed, then a comma becomes a point: " 2,5 " gives 2.5; null text throws
        // NullPointerException.
        return Double.parseDouble(text.trim().replace(',', '.'));
    }
}

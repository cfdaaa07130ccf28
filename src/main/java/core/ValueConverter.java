/*
 * Converts text to Double in one direction only.
 */
package core;

/**
 * Reads a number that a remote entity carries as text. Null or blank text gives null.
 */
public class ValueConverter extends BaseConverter<Double, String> {
    @Override
    public Double toModel(String value) {
        // Surrounding spaces are trimmed, so " 2.5 " gives 2.5; non-numeric text throws
        // NumberFormatException.
        return value == null || value.trim().isEmpty() ? null : Double.valueOf(value.trim());
    }
}

/*
 * Two-value outcome of a confirmation dialog: confirm or decline.
 */
package dialog;

/**
 * The button a user chose in a yes/no dialog.
 */
public enum DialogResult {
    POSITIVE,
    NEGATIVE
}

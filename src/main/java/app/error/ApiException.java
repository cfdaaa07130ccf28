/*
 * Checked exception with no members, kept apart from the BaseException hierarchy.
 */
package app.error;

public class ApiException extends Exception {
}

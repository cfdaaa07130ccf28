package error;

/**
 * The password was entered but no login.
 */
public class MissingLoginException extends Exception {
}

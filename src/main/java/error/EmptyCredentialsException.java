package error;

/**
 * Neither login nor password was entered.
 */
public class EmptyCredentialsException extends Exception {
}

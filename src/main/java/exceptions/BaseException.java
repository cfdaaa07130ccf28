package exceptions;

/**
 * Base of the app's checked exceptions whose type alone tells what went wrong.
 */
public class BaseException extends Exception {
}

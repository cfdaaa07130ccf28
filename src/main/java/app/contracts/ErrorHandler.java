/*
 * Callback contract that handles recoverable errors and fatal errors separately.
 */
package app.contracts;

public interface ErrorHandler {
    void onError(Throwable err);

    void onFatalError(Throwable err);
}

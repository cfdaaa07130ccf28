/*
 * DetailedException whose getMessage sends the stored message through
 * ErrorMessages.messageFromError on every call, so known codes in the text become fixed messages.
 */
package app.error;

import exceptions.DetailedException;

public class ErrorMessageException extends DetailedException {
    public ErrorMessageException(String str) {
        super(str);
    }

    @Override
    public String getMessage() {
        return ErrorMessages.messageFromError(super.getMessage());
    }

    public ErrorMessageException(Throwable th) {
        super(th);
    }
}

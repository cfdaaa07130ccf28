/*
 * DetailedException subtype that only passes its message string to the parent constructor.
 */
package app.error;

import exceptions.DetailedException;

public class ServerErrorException extends DetailedException {
    public ServerErrorException(String str) {
        super(str);
    }
}

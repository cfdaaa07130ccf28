package app.error;

import com.google.gson.JsonParser;

public class ServerMessageException extends Exception {
    /**
     * Stays 0 when the single-argument constructor is used.
     */
    private int code;

    public ServerMessageException(String message) {
        // The JSON message is extracted before mapping, so status codes inside it still get
        // translated.
        super(ErrorMessages.messageFromError(extractMessage(message)));
    }

    // Returns the "messages" entry of a JSON body, or the input unchanged if it cannot be read.
    public static String extractMessage(String message) {
        try {
            return new JsonParser().parse(message).getAsJsonObject().get("messages").getAsString();
        } catch (Exception e) {
            return message;
        }
    }

    public int getCode() {
        return code;
    }

    public ServerMessageException(String message, int code) {
        // The code takes precedence; the text is used only for unmapped codes.
        super(ErrorMessages.messageForCode(code, message));
        this.code = code;
    }
}

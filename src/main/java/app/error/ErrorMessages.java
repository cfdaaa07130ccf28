/*
 * Turns numeric error codes, or raw error text, into messages for the user. messageFromError looks
 * for substrings in the text to choose a code and passes it to messageForCode. messageForCode maps
 * a few known codes to fixed Polish texts and otherwise returns the text unchanged.
 */
package app.error;

public class ErrorMessages {
    /**
     * Codes 500–501 share one message and codes 502–504 share another; any other code, including
     * 0, returns str as given, so a null str gives null.
     */
    public static String messageForCode(int i, String str) {
        if (i != 1) {
            if (i != 400) {
                if (i != 902) {
                    switch (i) {
                        case 500:
                        case 501:
                            return "Błąd wewnętrzny serwera";
                        case 502:
                        case 503:
                        case 504:
                            return "Serwer chwilowo nieosiągalny";
                        default:
                            return str;
                    }
                }
                return "Rachunek nie istnieje na serwerze";
            }
            return "Błędny login lub hasło";
        }
        return "Brak połączenia z serwerem";
    }

    // Derives a code from the raw error text; a later match wins over an earlier one.
    public static String messageFromError(String str) {
        if (str == null) {
            return messageForCode(0, str);
        }
        // Example: "HTTP 503 after timeout" sets 1 here, then 503 below, so the result is the
        // 502–504 message.
        int i = (str.contains("Unable to resolve") || str.contains("timeout")) ? 1 : 0;
        if (str.contains("500") || str.contains("Internal Server Error")) {
            i = 500;
        }
        if (str.contains("501")) {
            i = 501;
        }
        if (str.contains("502")) {
            i = 502;
        }
        if (str.contains("503")) {
            i = 503;
        }
        if (str.contains("504")) {
            i = 504;
        }
        return messageForCode(i, str);
    }
}

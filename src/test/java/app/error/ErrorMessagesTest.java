/*
 * Checks both lookups of ErrorMessages: by numeric code with a fallback text, and by scanning an
 * error's text.
 */
package app.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ErrorMessagesTest {
    @Test
    public void codesMapToTheirMessages() {
        // Codes 1, 400, 902, 501 and 504 each map to a fixed message; the second argument is the
        // fallback.
        assertEquals("Brak połączenia z serwerem", ErrorMessages.messageForCode(1, "x"));
        assertEquals("Błędny login lub hasło", ErrorMessages.messageForCode(400, "x"));
        assertEquals("Rachunek nie istnieje na serwerze", ErrorMessages.messageForCode(902, "x"));
        assertEquals("Błąd wewnętrzny serwera", ErrorMessages.messageForCode(501, "x"));
        assertEquals("Serwer chwilowo nieosiągalny", ErrorMessages.messageForCode(504, "x"));
        // 404 has no mapping of its own, so the fallback "x" comes back unchanged.
        assertEquals("x", ErrorMessages.messageForCode(404, "x"));
    }

    @Test
    public void errorTextGivesTheLastMatchingCode() {
        assertEquals("Brak połączenia z serwerem", ErrorMessages.messageFromError("Unable to resolve host"));
        // Text naming 502 with a timeout gives the same message that code 504 gives.
        assertEquals("Serwer chwilowo nieosiągalny", ErrorMessages.messageFromError("502 timeout"));
        assertEquals("Błąd wewnętrzny serwera", ErrorMessages.messageFromError("Internal Server Error"));
        // Text that matches nothing is returned as it is.
        assertEquals("other", ErrorMessages.messageFromError("other"));
        // Null text gives null.
        assertNull(ErrorMessages.messageFromError(null));
    }
}

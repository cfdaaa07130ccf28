/*
 * Keeps the body of an HTTP response, read once at construction, together with a success flag the
 * caller passes in, for handlers that need more than the exception type.
 */
package app.error;

import exceptions.BaseException;
import http.client.HttpResponse;

public class ApiResponseException extends BaseException {
    private final String body;
    private final boolean success;

    public ApiResponseException(HttpResponse httpResponse, boolean success) {
        this.body = httpResponse.getBody();
        this.success = success;
    }

    public String getBody() {
        return this.body;
    }

    public boolean isSuccess() {
        return this.success;
    }
}

/*
 * Snapshot of an OkHttp response. fromResponse reads the whole body into a string at once and
 * keeps the status code and headers beside it.
 */
package http.client;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Response;

public class HttpResponse {
    private int code;
    private String body;
    private Headers headers;

    HttpResponse(int code, String body, Headers headers) {
        this.code = code;
        this.body = body;
        this.headers = headers;
    }

    static HttpResponse fromResponse(Response response) throws IOException {
        String body = response.body() == null ? null : response.body().string();
        return new HttpResponse(response.code(), body, response.headers());
    }

    public String getBody() {
        return body;
    }

    public int getCode() {
        return code;
    }

    public String getHeader(String key) {
        // OkHttp's header lookup ignores case and returns the last value for a repeated name, or
        // null when the name is absent.
        return this.headers.get(key);
    }
}

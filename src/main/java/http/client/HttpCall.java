/*
 * Static helper that executes one OkHttp request on a caller-supplied client.
 */
package http.client;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Runs a request on the client the caller hands in and reads the answer into an HttpResponse, as
 * HttpRequest.execute does with its own shared client.
 */
public final class HttpCall {
    private HttpCall() {
    }

    public static HttpResponse execute(OkHttpClient client, Request request) throws IOException {
        // The response is closed when this block exits, so fromResponse must read everything it
        // needs from the body before returning.
        try (Response response = client.newCall(request).execute()) {
            return HttpResponse.fromResponse(response);
        }
    }
}

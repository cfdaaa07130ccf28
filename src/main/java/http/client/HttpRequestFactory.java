/*
 * Creates HttpRequest objects from a method, URL and query-parameter map, with no other setup.
 */
package http.client;

import java.util.Map;

public class HttpRequestFactory {
    public HttpRequestFactory() {

    }

    public HttpRequest create(HttpMethod method, String url, Map<String, String> queryParams) {
        return new HttpRequest(method, url, queryParams);
    }
}

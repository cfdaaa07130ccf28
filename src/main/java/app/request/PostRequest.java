/*
 * BaseRequest with the HTTP method fixed to POST; it passes url, tag, factory and params through
 * unchanged.
 */
package app.request;

import http.client.HttpMethod;
import http.client.HttpRequestFactory;

public class PostRequest extends BaseRequest {
    public PostRequest(String url, String tag, HttpRequestFactory httpRequestFactory, String params) {
        super(url, tag, httpRequestFactory, HttpMethod.POST, params);
    }
}

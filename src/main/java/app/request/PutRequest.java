/*
 * BaseRequest with the HTTP method fixed to PUT; it passes url, tag, factory and params through
 * unchanged.
 */
package app.request;

import http.client.HttpMethod;
import http.client.HttpRequestFactory;

public class PutRequest extends BaseRequest {
    public PutRequest(String url, String tag, HttpRequestFactory httpRequestFactory, String params) {
        super(url, tag, httpRequestFactory, HttpMethod.PUT, params);
    }
}

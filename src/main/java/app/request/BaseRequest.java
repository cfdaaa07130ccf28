/*
 * Holds, unchangeable after construction, what a subclass needs for one server call: address, tag,
 * HTTP method, parameter string and the factory for the HTTP request. The fields are protected so
 * subclasses read them directly.
 */
package app.request;

import http.client.HttpMethod;
import http.client.HttpRequestFactory;

/**
 * A request to the server: address, tag, method and parameters, with the factory that makes its
 * HTTP request.
 */
public abstract class BaseRequest {
    protected final String url;
    protected final String tag;
    protected final HttpRequestFactory httpRequestFactory;
    protected final HttpMethod method;
    protected final String params;

    protected BaseRequest(String url, String tag, HttpRequestFactory httpRequestFactory, HttpMethod method, String params) {
        this.url = url;
        this.tag = tag;
        this.httpRequestFactory = httpRequestFactory;
        this.method = method;
        this.params = params;
    }
}

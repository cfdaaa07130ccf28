/*
 * HTTP verbs a request can use. The constant's name is sent as the method string.
 */
package http.client;

public enum HttpMethod {
    GET, POST, PUT, DELETE
}

/*
 * Contract for building a JSONObject from request parameters, given a hasServerCode flag.
 */
package app.request;

import model.RequestParams;

import org.json.JSONObject;

public interface ResponseParser {
    JSONObject parse(RequestParams requestParams, boolean hasServerCode);
}

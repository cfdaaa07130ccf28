/*
 * Builds and sends one HTTP call with OkHttp. A request collects headers and, optionally,
 * multipart form fields and files. execute() combines them with the URL and query parameters into
 * an OkHttp Request that bypasses caching. It runs that request synchronously on a shared client
 * with a 10-second call timeout and returns an HttpResponse.
 */
package http.client;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpRequest {
    /**
     * One client serves every request, so they share its connection pool. The 10000 ms limit
     * covers the whole call, from connecting to reading the response body.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient().newBuilder()
        .callTimeout(10000L, TimeUnit.MILLISECONDS)
        .build();
    private final HttpMethod method;
    private final String url;
    private final Map<String, String> queryParams;
    private final Map<String, String> headers;
    /**
     * Stays null until the first form field or file is added; a null builder means the request has
     * no body.
     */
    private MultipartBody.Builder formBuilder = null;

    public HttpRequest(HttpMethod method, String url, Map<String, String> queryParams) {
        this.method = method;
        this.url = url;
        this.queryParams = queryParams;
        this.headers = new HashMap<>();
    }

    private Request buildRequest() {
        Request.Builder requestBuilder = new Request.Builder()
            .cacheControl(new CacheControl.Builder().noCache().build());

        // HttpUrl.parse returns null for a URL it cannot parse, so a malformed url surfaces here
        // as a NullPointerException when execute() runs.
        HttpUrl.Builder urlBuilder = HttpUrl.parse(this.url).newBuilder();

        for (Map.Entry<String, String> param : this.queryParams.entrySet()) {
            // Values are added as already encoded, so callers must percent-encode them. Parameters
            // are appended in the map's iteration order.
            urlBuilder = urlBuilder.addEncodedQueryParameter(param.getKey(), param.getValue());
        }
        requestBuilder = requestBuilder.url(urlBuilder.build());

        for (Map.Entry<String, String> header : this.headers.entrySet()) {
            // header() replaces any earlier value. The map already keeps one value per key, so a
            // repeated addHeader call wins.
            requestBuilder = requestBuilder.header(header.getKey(), header.getValue());
        }

        MultipartBody multipartBody = formBuilder == null ? null : formBuilder.build();

        // With no form parts the body is null, which OkHttp allows for GET and DELETE but rejects
        // for POST and PUT. Those two therefore need at least one form part.
        return requestBuilder.method(method.name(), multipartBody).build();
    }

    private MultipartBody.Builder ensureFormBuilder() {
        if (formBuilder == null) {
            formBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        }

        return formBuilder;
    }

    public HttpResponse execute() throws IOException {
        Request request = this.buildRequest();
        Response response = HttpRequest.CLIENT.newCall(request).execute();

        return HttpResponse.fromResponse(response);
    }

    public HttpRequest addHeader(String key, String value) {
        this.headers.put(key, value);

        return this;
    }

    public HttpRequest addHeaderEntry(Map.Entry<String, String> entry) {
        return this.addHeader(entry.getKey(), entry.getValue());
    }

    public String getMethod() {
        return method.name();
    }

    public HttpRequest addFormField(String key, String value) {
        // Each call appends one part; the first call also creates the FORM-type builder.
        this.formBuilder = this.ensureFormBuilder().addFormDataPart(key, value);
        return this;
    }

    public HttpRequest addFormFile(String key, String filename, String mimeType, File file) {
        RequestBody fileBody = RequestBody.create(MediaType.parse(mimeType), file);
        this.formBuilder = this.ensureFormBuilder().addFormDataPart(key, filename, fileBody);
        return this;
    }
}

/*
 * Sends JSON requests to the stored server address and turns each answer into its body or an
 * exception. Callers build an address with url and take the stored token with token. They then use
 * call, which throws declared exceptions, or read, a GET that throws the same kinds undeclared;
 * both go through send. parse and parseList read bodies with the same Gson instance that send uses
 * to write request bodies.
 */
package app.remote;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

import account.AccountData;
import app.error.ApiResponseException;
import app.error.AuthException;
import app.error.ErrorMessageException;
import app.error.ServerMessageException;
import contract.SettingsContract;
import http.client.HttpCall;
import http.client.HttpMethod;
import http.client.HttpResponse;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * JSON calls to the server at the address of the settings, with the token in an "Authorization:
 * Bearer" header. A refused token (401) ends the session: the stored token is dropped.
 */
class ServerConnection {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final OkHttpClient client;
    private final Gson gson;
    private final SettingsContract settings;

    ServerConnection(OkHttpClient.Builder builder, Gson gson, SettingsContract settings) {
        this.client = builder.build();
        this.gson = gson;
        this.settings = settings;
    }

    /** The address of path on the chosen server (stored address, else the APP or DEMO one). */
    static String resolve(SettingsContract settings, String path) {
        // Relative resolution as for links: a base ending in "/" gets the path added after its
        // last segment, a base without it has that segment replaced, and a path starting with "/"
        // replaces the whole base path.
        return HttpUrl.get(settings.getServerUrl()).resolve(path).toString();
    }

    String url(String path) {
        return resolve(settings, path);
    }

    /** The token of the stored account, or null. */
    String token() {
        AccountData account = settings.getAccountData();
        return account == null || account.getCredentials() == null ? null : account.getCredentials().getToken();
    }

    HttpResponse send(HttpMethod method, String url, Object body, String token) throws IOException {
        RequestBody content = body == null ? null : RequestBody.create(JSON, gson.toJson(body));
        Request.Builder request = new Request.Builder().url(url).method(method.name(), content);
        // Without a stored token the request goes out with no Authorization header at all.
        if (token != null)
            request.header("Authorization", "Bearer " + token);
        return HttpCall.execute(client, request.build());
    }

    /**
     * The body of a successful answer. No answer: ErrorMessageException; an error answer:
     * ServerMessageException with its code and its "messages" text.
     */
    String call(HttpMethod method, String url, Object body, String token) throws ErrorMessageException, ServerMessageException {
        HttpResponse response;
        try {
            response = send(method, url, body, token);
        } catch (IOException e) {
            throw new ErrorMessageException(e);
        }
        // Integer division keeps only the hundreds: 200 and 204 give 2 and pass, while 304 gives 3
        // and 404 gives 4 and go to refused.
        if (response.getCode() / 100 != 2)
            throw refused(response);
        return response.getBody();
    }

    /**
     * A read for the DataStore calls that declare no exceptions. Their callers' views tell an
     * IOException (no answer) from an ApiResponseException (error answer, body shown), so these
     * are thrown unchanged though undeclared.
     */
    String read(String url) {
        try {
            HttpResponse response = send(HttpMethod.GET, url, null, token());
            // 401 is tested first so the session goes through refused; any other non-2xx answer
            // becomes an ApiResponseException carrying the whole response.
            if (response.getCode() == 401)
                throw refused(response);
            if (response.getCode() / 100 != 2)
                throw new ApiResponseException(response, false);
            return response.getBody();
        } catch (Exception e) {
            // This also catches the two exceptions thrown just above, so every failure leaves
            // unchanged rather than wrapped.
            throw ServerConnection.<RuntimeException>undeclared(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Exception> E undeclared(Exception e) throws E {
        throw (E) e;
    }

    private ServerMessageException refused(HttpResponse response) {
        if (response.getCode() == 401) {
            try {
                settings.refreshToken();
            } catch (AuthException noAccount) {
                // nothing stored, no session to end
            }
        }
        // Returned, not thrown, so callers write "throw refused(...)" and the compiler sees the
        // branch end; codes other than 401 only build the exception.
        return new ServerMessageException(ServerMessageException.extractMessage(response.getBody()), response.getCode());
    }

    <T> T parse(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    <T> List<T> parseList(String json, Class<T> type) {
        // Builds the type List of the given class, so Gson makes elements of that class; plain
        // List.class would give generic maps instead.
        return gson.fromJson(json, TypeToken.getParameterized(List.class, type).getType());
    }
}

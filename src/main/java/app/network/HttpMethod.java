package app.network;

/**
 * The two request methods the screens use; ApiRequest.toRequestMethod maps them to Volley's.
 */
public enum HttpMethod {
    GET,
    POST
}

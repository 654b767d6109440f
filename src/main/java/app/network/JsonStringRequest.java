package app.network;

import b.s.w;

import d.a.c.q;
import d.a.c.x.l;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * A null params, headers or body falls back to the superclass value.
 */
public class JsonStringRequest extends l {

    public final String body;
    public final Map params;
    public final Map headers;

    public JsonStringRequest(ApiRequest apiRequest, int method, String url, q.b_2<String> responseListener, q.a_2 errorListener, Map params, Map headers, String body) {
        super(method, url, responseListener, errorListener);
        this.params = params;
        this.headers = headers;
        this.body = body;
    }

    @Override
    public byte[] getBody() {
        // getBytes uses the platform default charset, which is UTF-8 on Android and matches the
        // declared content type.
        return body == null ? super.getBody() : body.getBytes();
    }

    @Override
    public String getBodyContentType() {
        // This content type is declared even when body is null.
        return "application/json; charset=utf-8";
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers == null ? super.getHeaders() : headers;
    }

    @Override
    public Map<String, String> getParams() {
        return params == null ? super.getParams() : params;
    }

    @Override
    public q<String> parseNetworkResponse(d.a.c.l response) {
        String parsed;
        try {
            // If the charset name obtained here is unsupported, the bytes are decoded with the
            // platform default instead.
            parsed = new String(response.b, w.a(response.c, "ISO-8859-1"));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.b);
        }

        d.a.c.b_2.a_2 cache = ApiRequest.parseCacheHeaders(response);
        return new q<String>(parsed, cache);
    }
}

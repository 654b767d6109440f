/*
 * A Volley StringRequest that sends a caller-supplied JSON string body with optional fixed headers
 * and params, and decodes the response as text using the charset named in the response headers.
 * For body, headers and params, a null value falls back to the StringRequest default. A successful
 * response carries a cache entry built from its headers.
 */
package app.network;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class JsonStringRequest extends StringRequest {

    public final String body;
    public final Map params;
    public final Map headers;

    public JsonStringRequest(ApiRequest apiRequest, int method, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener, Map params, Map headers, String body) {
        super(method, url, responseListener, errorListener);
        this.params = params;
        this.headers = headers;
        this.body = body;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // getBytes uses the platform default charset, which on Android is UTF-8 and so matches the
        // declared content type.
        return body == null ? super.getBody() : body.getBytes();
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A non-null map replaces the default headers entirely; the two are not merged.
        return headers == null ? super.getHeaders() : headers;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        return params == null ? super.getParams() : params;
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            // ISO-8859-1 is used when the Content-Type header names no charset. An unsupported
            // charset name falls back to the platform default in the catch.
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "ISO-8859-1"));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }

        Cache.Entry cache = HttpHeaderParser.parseCacheHeaders(response);
        return Response.success(parsed, cache);
    }
}

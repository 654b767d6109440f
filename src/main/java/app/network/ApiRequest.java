package app.network;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.app.crazycravingapp.Models.BaseModel;
import com.app.crazycravingapp.Utils.ApplicationController;
import com.google.gson.Gson;

import java.util.Map;

import app.listener.ResponseListener;

/**
 * Sends one request through the app's queue and hands the parsed model of type T to the listener:
 * onSuccess when its status is true, onFailure otherwise or on an error.
 */
public class ApiRequest<T> {

    public final Context context;
    public final ResponseListener listener;
    public final Class<T> responseClass;
    public final String tag = "ApiRequest";

    public ApiRequest(Context context, ResponseListener listener, Class<T> responseClass) {
        this.context = context;
        this.listener = listener;
        this.responseClass = responseClass;
    }

    /**
     * The request has no body of its own, so params go out as the form body of a POST. tag and
     * extra come back to the listener as its extra1 and extra2.
     */
    public void execute(String url, Map<String, String> params, Map<String, String> headers, Object tag, Object extra, boolean shouldCache, HttpMethod method) {
        Request<String> request = new JsonStringRequest(this, toRequestMethod(method), url,
                new SuccessResponseListener(this, url, tag, extra),
                new ErrorResponseListener(this, tag, extra, url), params, headers, null);
        request.setShouldCache(shouldCache);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ApplicationController.getInstance().addToRequestQueue(request, tag);
    }

    public int toRequestMethod(HttpMethod method) {
        return method == HttpMethod.GET ? Request.Method.GET : Request.Method.POST;
    }

    public BaseModel buildErrorModel(Exception e) {
        BaseModel model = new BaseModel();
        model.setStatus(false);
        model.setMessage(e.getMessage());
        return model;
    }

    /**
     * An empty body, or one that is not a BaseModel's JSON, is reported through buildErrorModel.
     */
    public void handleError(VolleyError error, Object extra1, Object extra2, String url) {
        BaseModel model;
        try {
            model = new Gson().fromJson(new String(error.networkResponse.data), BaseModel.class);
            if (model == null) {
                model = buildErrorModel(error);
            }
        } catch (Exception e) {
            model = buildErrorModel(e);
        }
        listener.onFailure(model, extra1, extra2);
    }

    public void handleErrorWithoutResponse(VolleyError error, BaseModel model, Object extra1, Object extra2) {
        model.setMessage(error.getMessage() == null ? "Connection error." : error.getMessage());
        listener.onFailure(model, extra1, extra2);
    }
}

package app.network;

import com.app.crazycravingapp.Models.BaseModel;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorResponseListener implements Response.ErrorListener {

    public final ApiRequest owner;
    public final Object extra1;
    public final Object extra2;
    public final String url;

    public ErrorResponseListener(ApiRequest owner, Object extra1, Object extra2, String url) {
        this.owner = owner;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.url = url;
    }

    /**
     * The three branches below are exclusive, and only the first calls the listener directly when
     * its body can be read.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        BaseModel model;
        // Only these three codes have their body read as JSON with "message" and "status" keys; a
        // body without them goes to handleError. This check runs before the more general body
        // check below.
        if (error.networkResponse != null && (error.networkResponse.statusCode == 401 || error.networkResponse.statusCode == 400 || error.networkResponse.statusCode == 422)) {
            NetworkResponse response = error.networkResponse;
            JSONObject jsonObj;
            try {
                jsonObj = new JSONObject(new String(response.data));

                try {
                    String message=  (String) jsonObj.get ("message");
                    Boolean status = (Boolean) jsonObj.get("status");

                    String result = null;
                    // "error" is optional; without it, the model's error is left unset.
                    if (jsonObj.has("error")) {
                        result = (String) jsonObj.get("error");
                    }
                    BaseModel baseModel = new BaseModel();
                    baseModel.setMessage(message);
                    baseModel.setStatus(status);
                    if (jsonObj.has("error")) {
                        baseModel.setError(result);
                    }
                    owner.listener.onFailure(baseModel, extra1, extra2);

                } catch (JSONException | ClassCastException e) {
                    owner.handleError(error, extra1, extra2, url);
                }
            } catch (JSONException e) {
                owner.handleError(error, extra1, extra2, url);
            }
        } else if (error.networkResponse != null && error.networkResponse.data != null) {
            // Any other error whose body is present goes to handleError.
            owner.handleError(error, extra1, extra2, url);
        } else {
            // All remaining cases get a new, empty BaseModel.
            model = new BaseModel();
            owner.handleErrorWithoutResponse(error, model, extra1, extra2);
        }
    }
}

/*
 * A Volley success callback that parses the response string into the owner's responseClass with
 * Gson and sends the result to the owner's listener. It calls onFailure when the model's status is
 * false and onSuccess otherwise. A parse error becomes a model from owner.buildErrorModel. Any
 * other exception, including one thrown by the listener, is reported to onFailure as a connection
 * error.
 */
package app.network;

import android.util.Log;

import com.app.crazycravingapp.Models.BaseModel;

import com.android.volley.Response;
import com.google.gson.Gson;

public class SuccessResponseListener implements Response.Listener<String> {

    public final ApiRequest owner;
    public final String url;
    public final Object extra1;
    public final Object extra2;

    public SuccessResponseListener(ApiRequest apiRequest, String url, Object extra1, Object extra2) {
        this.owner = apiRequest;
        this.url = url;
        this.extra1 = extra1;
        this.extra2 = extra2;
    }

    @Override
    public void onResponse(String response) {
        try {
            Log.e(owner.tag, "--url--" + url + " Success");
            BaseModel model;
            try {
                Gson gson = new Gson();
                // responseClass must be BaseModel or a subclass, otherwise the cast throws and the
                // error model is used instead.
                model = (BaseModel) gson.fromJson(response, owner.responseClass);
            }
            catch (Exception e) {
                e.printStackTrace();
                model = owner.buildErrorModel(e);
            }
            // With no listener set, the parsed model is dropped.
            if (owner.listener != null) {
                if (!model.getStatus())
                    owner.listener.onFailure(model, extra1, extra2);
                else
                    owner.listener.onSuccess(model, extra1, extra2);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            // Gson returns null for an empty response, so model.getStatus throws and the failure
            // is reported here.
            BaseModel model = new BaseModel();
            model.setMessage("Connection error.");
            owner.listener.onFailure(model, extra1, extra2);
        }
    }
}

/*
 * Callbacks for a request's outcome, each getting the result model plus two caller-supplied values
 * passed through unchanged.
 */
package app.listener;

import com.app.crazycravingapp.Models.BaseModel;

public interface ResponseListener {

    public abstract void onFailure(BaseModel response, Object extra1, Object extra2);
    public abstract void onSuccess(BaseModel response, Object extra1, Object extra2);
}

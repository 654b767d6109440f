package com.app.crazycravingapp.Models.ServerModels;

import androidx.annotation.Keep;

import com.app.crazycravingapp.Models.BaseModel;

/**
 * The payment screen reads only the message of this reply.
 */
@Keep
public class PlaceOrderRoot extends BaseModel {

    public Data data;

    public Data getData() {
        return data;
    }
}

/*
 * Maps the delivery-charge reply: status and message from BaseModel, with its payload under data.
 */
package com.app.crazycravingapp.Models.Miles;

import androidx.annotation.Keep;

import com.app.crazycravingapp.Models.BaseModel;

@Keep
public class RootMiles extends BaseModel {

    public Data data;

    public Data getData() {
        return data;
    }
}

/*
 * Maps the points reply: BaseModel's status and message, with the server's payload under data.
 */
package com.app.crazycravingapp.Models.SendedPointsToServer;

import androidx.annotation.Keep;

import com.app.crazycravingapp.Models.BaseModel;

@Keep
public class SendedPointsRoot extends BaseModel {

    public Data data;

    public Data getData() {
        return data;
    }
}

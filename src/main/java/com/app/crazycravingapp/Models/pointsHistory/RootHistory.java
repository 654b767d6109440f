/*
 * Wraps the points-history Data in the shared BaseModel reply shape; data is null until set.
 */
package com.app.crazycravingapp.Models.pointsHistory;

import androidx.annotation.Keep;

import com.app.crazycravingapp.Models.BaseModel;

@Keep
public class RootHistory extends BaseModel {

    public Data data;

    public Data getData() {
        return data;
    }
}

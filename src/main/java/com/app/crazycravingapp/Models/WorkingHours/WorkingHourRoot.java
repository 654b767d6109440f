/*
 * Wraps the working-hours Data in the shared BaseModel reply shape; data is null until set.
 */
package com.app.crazycravingapp.Models.WorkingHours;

import androidx.annotation.Keep;

import com.app.crazycravingapp.Models.BaseModel;

@Keep
public class WorkingHourRoot extends BaseModel {

    public Data data;

    public Data getData() {
        return data;
    }
}

/*
 * Maps the order-details reply: BaseModel's status fields, with the orders list under data, parsed
 * by Gson.
 */
package com.app.crazycravingapp.Models.OrderDetailsModel;

import androidx.annotation.Keep;

import com.app.crazycravingapp.Models.BaseModel;

@Keep
public class OrderDetailRoot extends BaseModel {

    public Data data;

    public Data getData() {
        return data;
    }
}

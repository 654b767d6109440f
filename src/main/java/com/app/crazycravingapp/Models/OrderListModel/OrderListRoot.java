/*
 * Maps the order-list reply: BaseModel's status and message plus data with the orders list.
 */
package com.app.crazycravingapp.Models.OrderListModel;

import androidx.annotation.Keep;

import com.app.crazycravingapp.Models.BaseModel;

@Keep
public class OrderListRoot extends BaseModel {

    public Data data;

    public Data getData() {
        return data;
    }
}

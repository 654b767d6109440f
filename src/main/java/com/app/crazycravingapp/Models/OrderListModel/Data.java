/*
 * Holds the orders list of an order-list reply; Gson leaves it null if absent.
 */
package com.app.crazycravingapp.Models.OrderListModel;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class Data {

    public List<Orders> orders;

    public List<Orders> getOrders() {
        return orders;
    }
}

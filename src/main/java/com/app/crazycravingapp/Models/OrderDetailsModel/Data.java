package com.app.crazycravingapp.Models.OrderDetailsModel;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The screen shows only the first order of the list.
 */
@Keep
public class Data {

    public List<Orders> orders;

    public List<Orders> getOrders() {
        return orders;
    }
}

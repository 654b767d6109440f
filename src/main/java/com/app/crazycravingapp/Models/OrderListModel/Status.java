package com.app.crazycravingapp.Models.OrderListModel;

import androidx.annotation.Keep;

/**
 * An order's status as the list and the details screen name it.
 */
@Keep
public class Status {

    public String name;

    public String getName() {
        return name;
    }
}

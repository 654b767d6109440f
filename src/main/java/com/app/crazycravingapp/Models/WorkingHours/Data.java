/*
 * Groups the delivery and pickup hour lists of the working-hours reply; each list stays null
 * unless set.
 */
package com.app.crazycravingapp.Models.WorkingHours;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class Data {

    public List<Delivery> delivery;
    public List<Pickup> pickup;

    public List<Delivery> getDelivery() {
        return delivery;
    }

    public List<Pickup> getPickup() {
        return pickup;
    }
}

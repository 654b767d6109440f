/*
 * Pairs an order id with a rating, both as strings. The empty constructor leaves both null until
 * they are set.
 */
package com.app.crazycravingapp.Models;

import androidx.annotation.Keep;

@Keep
public class RatingsModel {
    /**
     * Both values are text, so a numeric rating must be parsed before it is compared or averaged.
     */
    public String orderId,ratings;

    public RatingsModel() {
    }

    public RatingsModel(String orderId, String ratings) {
        this.orderId = orderId;
        this.ratings = ratings;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRatings() {
        return ratings;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRatings(String ratings) {
        this.ratings = ratings;
    }
}

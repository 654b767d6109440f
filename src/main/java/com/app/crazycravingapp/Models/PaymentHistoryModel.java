/*
 * Holds a payment history row that is built in code through its constructor, not parsed. Its
 * fields are public and it has no setters, so values change only by direct assignment.
 */
package com.app.crazycravingapp.Models;

import androidx.annotation.Keep;

/**
 * One row of the payment history; all four values are display text.
 */
@Keep
public class PaymentHistoryModel {
    public String orderId, date, time, amount;

    /**
     * Arguments go in the order orderId, date, time, amount; all four are Strings, so swapping two
     * still compiles.
     */
    public PaymentHistoryModel(String orderId, String date, String time, String amount) {
        this.orderId = orderId;
        this.date = date;
        this.time = time;
        this.amount = amount;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getAmount() {
        return amount;
    }
}

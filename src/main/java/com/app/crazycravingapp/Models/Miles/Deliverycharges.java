package com.app.crazycravingapp.Models.Miles;

import androidx.annotation.Keep;

@Keep
public class Deliverycharges {

    /**
     * Boxed; the payment screen unboxes it, so a missing rate throws there.
     */
    public Double per_mile_rate;

    public Double getPer_mile_rate() {
        return per_mile_rate;
    }
}

package com.app.crazycravingapp.Models.WorkingHours;

import androidx.annotation.Keep;

/**
 * One day's delivery hours. The times are shown as they come, with no parsing.
 */
@Keep
public class Delivery {

    public String day;
    public String start_time;
    public String end_time;

    public String getDay() {
        return day;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }
}

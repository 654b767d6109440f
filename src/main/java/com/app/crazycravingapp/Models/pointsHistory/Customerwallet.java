package com.app.crazycravingapp.Models.pointsHistory;

import androidx.annotation.Keep;

/**
 * The user's point totals. Boxed, so a missing count stays null; the history screen shows it as 0.
 */
@Keep
public class Customerwallet {

    public Integer used_points;
    /**
     * The field name is kept as spelled, and its accessor names follow it.
     */
    public Integer remaning_points;

    public Integer getUsed_points() {
        return used_points;
    }

    public Integer getRemaning_points() {
        return remaning_points;
    }
}

/*
 * Stores one user's point totals as int fields, each 0 until set, with plain accessors. @Keep
 * keeps the class and its field names through code shrinking.
 */
package com.app.crazycravingapp.Models.SendedPointsToServer;

import androidx.annotation.Keep;

@Keep
public class User {

    public int id;
    public int user_id;
    public int remaning_points;
    public int used_points;
    /**
     * An int here, so a fractional amount cannot be held, unlike the Double pointsinrupees in the
     * Data class of the same package.
     */
    public int rupees;

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getRemaning_points() {
        return remaning_points;
    }

    public int getUsed_points() {
        return used_points;
    }

    public int getRupees() {
        return rupees;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setRemaning_points(int remaning_points) {
        this.remaning_points = remaning_points;
    }

    public void setUsed_points(int used_points) {
        this.used_points = used_points;
    }

    public void setRupees(int rupees) {
        this.rupees = rupees;
    }
}

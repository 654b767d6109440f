/*
 * Plain holder for a user's wallet figures: points used and remaining, a rupee amount and the
 * owning user's id. Each value is read and written through its own getter and setter.
 */
package com.app.crazycravingapp.Models.ByWalletModel;

import androidx.annotation.Keep;

@Keep
public class User {
    /**
     * Primitive ints default to 0, so a field that was never set reads as 0 rather than null.
     */
    public int id;
    public int remaning_points;
    public int rupees;
    public int used_points;
    public int user_id;

    public int getId() {
        return id;
    }

    public int getRemaning_points() {
        return remaning_points;
    }

    public int getRupees() {
        return rupees;
    }

    public int getUsed_points() {
        return used_points;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRemaning_points(int remaning_points) {
        this.remaning_points = remaning_points;
    }

    public void setRupees(int rupees) {
        this.rupees = rupees;
    }

    public void setUsed_points(int used_points) {
        this.used_points = used_points;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}

/*
 * Carries a points summary: a rupee value as a nullable Double, used and unused point counts as
 * ints that default to 0, and a nested User record with its own per-user counts. @Keep keeps the
 * class and its field names through code shrinking.
 */
package com.app.crazycravingapp.Models.SendedPointsToServer;

import androidx.annotation.Keep;

@Keep
public class Data {

    public Double pointsinrupees;
    public int unusedpoints;
    public int usedpoints;
    public User user;

    public Double getPointsinrupees() {
        return pointsinrupees;
    }

    public int getUnusedpoints() {
        return unusedpoints;
    }

    public int getUsedpoints() {
        return usedpoints;
    }

    public User getUser() {
        return user;
    }

    public void setPointsinrupees(Double pointsinrupees) {
        this.pointsinrupees = pointsinrupees;
    }

    public void setUnusedpoints(int unusedpoints) {
        this.unusedpoints = unusedpoints;
    }

    public void setUsedpoints(int usedpoints) {
        this.usedpoints = usedpoints;
    }

    public void setUser(User user) {
        this.user = user;
    }
}

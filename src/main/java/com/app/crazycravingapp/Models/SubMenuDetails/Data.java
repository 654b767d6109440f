/*
 * Wraps a single Submenu, which is null until set, and @Keep keeps it through code shrinking.
 */
package com.app.crazycravingapp.Models.SubMenuDetails;

import androidx.annotation.Keep;

@Keep
public class Data {

    public Submenu submenu;

    public Submenu getSubmenu() {
        return submenu;
    }

    public void setSubmenu(Submenu submenu) {
        this.submenu = submenu;
    }
}

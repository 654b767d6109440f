/*
 * Holds a category's submenu items from the reply; null when the key is absent.
 */
package com.app.crazycravingapp.Models.SubCategoryMenuModel;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class Data {

    public List<Submenu> submenu;

    public List<Submenu> getSubmenu() {
        return submenu;
    }
}

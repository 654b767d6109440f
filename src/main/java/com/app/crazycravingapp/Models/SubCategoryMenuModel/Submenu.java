package com.app.crazycravingapp.Models.SubCategoryMenuModel;

import androidx.annotation.Keep;

/**
 * One item of a category. The id is a primitive int because it travels as an int intent extra.
 */
@Keep
public class Submenu {

    public int id;
    public String name;
    public String description;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}

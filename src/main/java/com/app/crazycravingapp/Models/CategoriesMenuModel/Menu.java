package com.app.crazycravingapp.Models.CategoriesMenuModel;

import androidx.annotation.Keep;

/**
 * One menu category. image is a bare file name in the menu_images upload folder.
 */
@Keep
public class Menu {

    public int id;
    public String name;
    public String image;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}

/*
 * Pairs a menu image with a menu name, both held as strings.
 */
package com.app.crazycravingapp.Models;

import androidx.annotation.Keep;

@Keep
public class MenuCategoryModel {
    public String menu_image;
    public String menu_name;

    public MenuCategoryModel(String menu_image, String menu_name) {
        this.menu_image = menu_image;
        this.menu_name = menu_name;
    }

    public String getMenu_image() {
        return menu_image;
    }

    public String getMenu_name() {
        return menu_name;
    }

    /**
     * Takes an int and stores its decimal text, so 42 becomes "42". The constructor, by contrast,
     * takes any String directly.
     */
    public void setMenu_image(int menu_image) {
        this.menu_image = String.valueOf(menu_image);
    }

    public void setMenu_name(String menu_name) {
        this.menu_name = menu_name;
    }
}

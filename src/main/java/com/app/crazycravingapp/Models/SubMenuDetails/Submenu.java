package com.app.crazycravingapp.Models.SubMenuDetails;

import androidx.annotation.Keep;

import java.util.List;

/**
 * One item with its option groups, in the order the screen lists them.
 */
@Keep
public class Submenu {

    public int id;
    public String name;
    public String description;
    public List<Submenuvariant> submenuvariant;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public List<Submenuvariant> getSubmenuvariant() {
        return submenuvariant;
    }
}

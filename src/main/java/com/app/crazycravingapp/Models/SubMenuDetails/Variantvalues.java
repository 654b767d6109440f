/*
 * Holds one selectable variant value with its id, parent variant_id, name, original and discount
 * prices, and a mutable isSelected flag. The flag starts false and changes only through
 * setSelected or a direct write to the field.
 */
package com.app.crazycravingapp.Models.SubMenuDetails;

import androidx.annotation.Keep;

@Keep
public class Variantvalues {

    public int id;
    public int variant_id;
    public String name;
    public double original_price;
    public double discount_price;
    public boolean isSelected;

    public int getId() {
        return id;
    }

    public int getVariant_id() {
        return variant_id;
    }

    public String getName() {
        return name;
    }

    public double getOriginal_price() {
        return original_price;
    }

    public double getDiscount_price() {
        return discount_price;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Writes the isSelected field. The getter with the same name reads it, which Java allows
     * because methods and fields live in separate namespaces.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setVariant_id(int variant_id) {
        this.variant_id = variant_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginal_price(double original_price) {
        this.original_price = original_price;
    }

    public void setDiscount_price(double discount_price) {
        this.discount_price = discount_price;
    }
}

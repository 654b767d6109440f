/*
 * Describes one option row of a sub menu variant, with its own ids, a name, original and discount
 * prices, and a nested Variantvalues object. The prices are primitive doubles, so a missing value
 * reads as 0.0 instead of null. @Keep keeps the field names through code shrinking.
 */
package com.app.crazycravingapp.Models.SubMenuDetails;

import androidx.annotation.Keep;

@Keep
public class Sub_menu_variant_detail {

    public int id;
    public int sub_menu_variant_id;
    public int variant_value_id;
    public String name;
    public double original_price;
    public double discount_price;
    /**
     * Held separately from variant_value_id, so each must be set on its own; neither setter
     * updates the other.
     */
    public Variantvalues variantvalues;

    public int getId() {
        return id;
    }

    public int getSub_menu_variant_id() {
        return sub_menu_variant_id;
    }

    public int getVariant_value_id() {
        return variant_value_id;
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

    public Variantvalues getVariantvalues() {
        return variantvalues;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSub_menu_variant_id(int sub_menu_variant_id) {
        this.sub_menu_variant_id = sub_menu_variant_id;
    }

    public void setVariant_value_id(int variant_value_id) {
        this.variant_value_id = variant_value_id;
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

    public void setVariantvalues(Variantvalues variantvalues) {
        this.variantvalues = variantvalues;
    }
}

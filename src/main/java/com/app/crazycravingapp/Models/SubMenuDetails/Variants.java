package com.app.crazycravingapp.Models.SubMenuDetails;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * An option group and its values. The server fills name and variantvalues; the item screen copies
 * min, max and variant_status from the group's Submenuvariant and builds stringlist, the spinner's
 * entries ("Select" first, then one per value).
 */
@Keep
public class Variants {

    public String name;
    public ArrayList<Variantvalues> variantvalues;
    /**
     * Text, as on Submenuvariant; callers parse max with Integer.valueOf.
     */
    public String min;
    public String max;
    public int variant_status;
    public ArrayList<String> stringlist;

    public String getName() {
        return name;
    }

    public ArrayList<Variantvalues> getVariantvalues() {
        return variantvalues;
    }

    public String getMin() {
        return min;
    }

    public String getMax() {
        return max;
    }

    public int getVariant_status() {
        return variant_status;
    }

    public ArrayList<String> getStringlist() {
        return stringlist;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public void setVariant_status(int variant_status) {
        this.variant_status = variant_status;
    }

    public void setStringlist(ArrayList<String> stringlist) {
        this.stringlist = stringlist;
    }
}

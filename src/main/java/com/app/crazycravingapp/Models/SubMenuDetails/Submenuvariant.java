/*
 * Describes one variant group of a sub menu: its ids, a status value, min and max limits, a nested
 * Variants object and a list of Sub_menu_variant_detail options. The list getter and setter pass
 * the same List reference through without copying, so edits a caller makes to that list change
 * this object's list. @Keep keeps the names through code shrinking.
 */
package com.app.crazycravingapp.Models.SubMenuDetails;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class Submenuvariant {

    public int id;
    public int sub_menu_id;
    public int variant_id;
    public int variant_type_id;
    public int variant_status;
    /**
     * The limits are Strings, so comparing counts against them needs Integer.parseInt, which
     * throws NumberFormatException on null or non-numeric text.
     */
    public String max;
    public String min;
    public List<Sub_menu_variant_detail> sub_menu_variant_detail;

    public Variants variants;

    public int getId() {
        return id;
    }

    public int getSub_menu_id() {
        return sub_menu_id;
    }

    public int getVariant_id() {
        return variant_id;
    }

    public int getVariant_type_id() {
        return variant_type_id;
    }

    public int getVariant_status() {
        return variant_status;
    }

    public String getMax() {
        return max;
    }

    public String getMin() {
        return min;
    }

    public List<Sub_menu_variant_detail> getSub_menu_variant_detail() {
        return sub_menu_variant_detail;
    }

    /**
     * Named getVariant although it reads the field variants; setVariant below likewise writes
     * variants.
     */
    public Variants getVariant() {
        return variants;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSub_menu_id(int sub_menu_id) {
        this.sub_menu_id = sub_menu_id;
    }

    public void setVariant_id(int variant_id) {
        this.variant_id = variant_id;
    }

    public void setVariant_type_id(int variant_type_id) {
        this.variant_type_id = variant_type_id;
    }

    public void setVariant_status(int variant_status) {
        this.variant_status = variant_status;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public void setSub_menu_variant_detail(List<Sub_menu_variant_detail> sub_menu_variant_detail) {
        this.sub_menu_variant_detail = sub_menu_variant_detail;
    }

    public void setVariant(Variants variant) {
        this.variants = variant;
    }
}

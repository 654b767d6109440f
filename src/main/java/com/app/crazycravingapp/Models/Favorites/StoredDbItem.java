package com.app.crazycravingapp.Models.Favorites;

import androidx.annotation.Keep;

import java.util.List;

/**
 * One cart line, kept in shared preferences as Gson JSON. The id is the submenu id and is a
 * primitive so ids compare with ==; price is the unit price of the item with its chosen options.
 */
@Keep
public class StoredDbItem {

    public int id;
    public String name;
    public String decription;
    public Double price;
    public Integer quantity;
    public Integer orderType;
    /**
     * The chosen option detail ids; the list is stored as given, not copied.
     */
    public List<Integer> variantsIds;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDecription() {
        return decription;
    }

    public Double getPrice() {
        return price;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public List<Integer> getVariantsIds() {
        return variantsIds;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDecription(String decription) {
        this.decription = decription;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public void setVariantsIds(List<Integer> variantsIds) {
        this.variantsIds = variantsIds;
    }
}

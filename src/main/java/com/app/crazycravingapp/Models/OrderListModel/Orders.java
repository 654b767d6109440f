/*
 * Holds one order entry as plain public fields with matching getters and setters and no logic of
 * its own, so callers can use either the fields or the accessors. @Keep stops code shrinking from
 * stripping or renaming the class, so its field names stay as declared. The amounts are boxed
 * Double and may be null, while the int ids default to 0 when never set.
 */
package com.app.crazycravingapp.Models.OrderListModel;

import androidx.annotation.Keep;

@Keep
public class Orders {

    public int id;
    public int delivery_id;
    public int user_id;
    public String number;
    /**
     * Boxed, so this amount and the two below read as null rather than 0.0 when unset, and
     * unboxing a null one throws NullPointerException.
     */
    public Double order_price;
    public Double total_price;
    public Double delivery_charges;
    public String address;
    public int status_id;
    public Status status;
    /**
     * Kept as raw text; nothing here parses it into a date.
     */
    public String created_at;


    public int getId() {
        return id;
    }

    public int getDelivery_id() {
        return delivery_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getNumber() {
        return number;
    }

    public Double getOrder_price() {
        return order_price;
    }

    public Double getTotal_price() {
        return total_price;
    }

    public Double getDelivery_charges() {
        return delivery_charges;
    }

    public String getAddress() {
        return address;
    }

    public int getStatus_id() {
        return status_id;
    }

    public Status getStatus() {
        return status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDelivery_id(int delivery_id) {
        this.delivery_id = delivery_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOrder_price(Double order_price) {
        this.order_price = order_price;
    }

    public void setTotal_price(Double total_price) {
        this.total_price = total_price;
    }

    public void setDelivery_charges(Double delivery_charges) {
        this.delivery_charges = delivery_charges;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setStatus_id(int status_id) {
        this.status_id = status_id;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}

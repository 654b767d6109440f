/*
 * Describes a single order with its ids and money amounts held as Strings, and only id, number and
 * status_id as ints. Nothing here converts them, so callers must parse the amount strings
 * themselves and handle null or non-numeric text. @Keep keeps the field names through code
 * shrinking.
 */
package com.app.crazycravingapp.Models.ServerModels;

import androidx.annotation.Keep;

@Keep
public class Order {

    public int id;
    public String delivery_id;
    public String user_id;
    /**
     * An int here, whereas Orders in the order-list model stores number as a String, so code that
     * copies between the two must convert.
     */
    public int number;
    /**
     * Text, not a number: for example "40.00" needs Double.parseDouble before any arithmetic, and
     * a null value makes that call throw.
     */
    public String delivery_charges;
    public String address;
    public String order_price;
    public String total_price;
    public int status_id;

    public int getId() {
        return id;
    }

    public String getDelivery_id() {
        return delivery_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public int getNumber() {
        return number;
    }

    public String getDelivery_charges() {
        return delivery_charges;
    }

    public String getAddress() {
        return address;
    }

    public String getOrder_price() {
        return order_price;
    }

    public String getTotal_price() {
        return total_price;
    }

    public int getStatus_id() {
        return status_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDelivery_id(String delivery_id) {
        this.delivery_id = delivery_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setDelivery_charges(String delivery_charges) {
        this.delivery_charges = delivery_charges;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setOrder_price(String order_price) {
        this.order_price = order_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public void setStatus_id(int status_id) {
        this.status_id = status_id;
    }
}

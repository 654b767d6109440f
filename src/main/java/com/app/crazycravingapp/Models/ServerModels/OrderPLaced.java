/*
 * Collects the values for placing an order: user, address, delivery choice and charge, the chosen
 * sub menu variant ids with their quantities, payment ids, and the order, wallet and payment
 * amounts. The setters store the given ArrayList references and the getters return those same
 * lists, so a change made through either side shows up in this object. The amounts are boxed
 * Double and stay null until set. @Keep keeps the names through code shrinking.
 */
package com.app.crazycravingapp.Models.ServerModels;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class OrderPLaced {

    public int user_id;
    public String address;
    public ArrayList<Integer> sub_menu_variant_id;
    public ArrayList<Integer> quantity;
    public int delivery_id;
    public Double delivery_charges;
    public ArrayList<Integer> payment_id;
    public Double order_price;
    public Double wallet_rupees;
    public Double payment_price;

    public String getAddress() {
        return address;
    }

    public ArrayList<Integer> getSub_menu_variant_id() {
        return sub_menu_variant_id;
    }

    public ArrayList<Integer> getQuantity() {
        return quantity;
    }

    public int getDelivery_id() {
        return delivery_id;
    }

    public Double getDelivery_charges() {
        return delivery_charges;
    }

    public ArrayList<Integer> getPayment_id() {
        return payment_id;
    }

    /**
     * Returns a primitive double by unboxing order_price, so it throws NullPointerException if
     * setOrder_price was never called or was given null. The other amount getters return Double
     * and pass null through.
     */
    public double getOrder_price() {
        return order_price;
    }

    public Double getPayment_price() {
        return payment_price;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setSub_menu_variant_id(ArrayList<Integer> sub_menu_variant_id) {
        this.sub_menu_variant_id = sub_menu_variant_id;
    }

    public void setQuantity(ArrayList<Integer> quantity) {
        this.quantity = quantity;
    }

    public void setDelivery_id(int delivery_id) {
        this.delivery_id = delivery_id;
    }

    public void setDelivery_charges(Double delivery_charges) {
        this.delivery_charges = delivery_charges;
    }

    public void setPayment_id(ArrayList<Integer> payment_id) {
        this.payment_id = payment_id;
    }

    public void setOrder_price(Double order_price) {
        this.order_price = order_price;
    }

    public void setPayment_price(Double payment_price) {
        this.payment_price = payment_price;
    }

    public int getUser_id() {
        return user_id;
    }

    public Double getWallet_rupees() {
        return wallet_rupees;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setWallet_rupees(Double wallet_rupees) {
        this.wallet_rupees = wallet_rupees;
    }
}

/*
 * Groups an order result into three nested parts: the order itself, an Orderdetail and an
 * Orderpayment. Each reference stays null until set, so callers should null-check before reading
 * through it. @Keep keeps the names through code shrinking.
 */
package com.app.crazycravingapp.Models.ServerModels;

import androidx.annotation.Keep;

@Keep
public class Data {

    public Order order;
    public Orderdetail orderdetail;
    public Orderpayment orderpayment;

    public Order getOrder() {
        return order;
    }

    public Orderdetail getOrderdetail() {
        return orderdetail;
    }

    public Orderpayment getOrderpayment() {
        return orderpayment;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public void setOrderdetail(Orderdetail orderdetail) {
        this.orderdetail = orderdetail;
    }

    public void setOrderpayment(Orderpayment orderpayment) {
        this.orderpayment = orderpayment;
    }
}

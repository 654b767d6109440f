/*
 * Records the payment side of an order: its own id, the order_id that links it to an order, and
 * the wallet price and payment id as Strings that callers parse as needed. The ints default to 0
 * when unset, and @Keep keeps the names through code shrinking.
 */
package com.app.crazycravingapp.Models.ServerModels;

import androidx.annotation.Keep;

@Keep
public class Orderpayment {

    public int id;
    public int order_id;
    public String wallet_price;
    public String payment_id;

    public int getId() {
        return id;
    }

    public int getOrder_id() {
        return order_id;
    }

    public String getPayment_id() {
        return payment_id;
    }

    public String getWallet_price() {
        return wallet_price;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setPayment_id(String payment_id) {
        this.payment_id = payment_id;
    }

    public void setWallet_price(String wallet_price) {
        this.wallet_price = wallet_price;
    }


}

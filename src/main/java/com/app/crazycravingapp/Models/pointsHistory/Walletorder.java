package com.app.crazycravingapp.Models.pointsHistory;

import androidx.annotation.Keep;

/**
 * An order paid partly with points. wallet_rupees is text, as on the order details, and is only
 * shown.
 */
@Keep
public class Walletorder {

    public int id;
    public String wallet_rupees;
    public String created_at;

    public int getId() {
        return id;
    }

    public String getWallet_rupees() {
        return wallet_rupees;
    }

    public String getCreated_at() {
        return created_at;
    }
}

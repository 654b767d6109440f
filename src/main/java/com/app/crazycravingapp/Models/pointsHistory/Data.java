/*
 * Pairs the points-paid orders with the wallet totals for the points history; both stay null
 * unless the reply sets them.
 */
package com.app.crazycravingapp.Models.pointsHistory;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class Data {

    public List<Walletorder> walletorder;
    public Customerwallet customerwallet;

    public List<Walletorder> getWalletorder() {
        return walletorder;
    }

    public Customerwallet getCustomerwallet() {
        return customerwallet;
    }
}

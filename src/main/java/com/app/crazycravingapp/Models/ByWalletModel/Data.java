package com.app.crazycravingapp.Models.ByWalletModel;

import androidx.annotation.Keep;

/**
 * The wallet arrives under the key "user".
 */
@Keep
public class Data {

    public User user;

    public User getUser() {
        return user;
    }
}

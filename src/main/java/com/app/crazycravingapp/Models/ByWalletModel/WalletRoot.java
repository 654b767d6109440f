/*
 * Maps the wallet reply: BaseModel's status fields plus the data object carrying the user.
 */
package com.app.crazycravingapp.Models.ByWalletModel;

import androidx.annotation.Keep;

import com.app.crazycravingapp.Models.BaseModel;

@Keep
public class WalletRoot extends BaseModel {

    public Data data;

    public Data getData() {
        return data;
    }
}

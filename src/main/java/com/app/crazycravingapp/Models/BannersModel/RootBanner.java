/*
 * Maps the banner reply: BaseModel's status and message plus the banner list under data.
 */
package com.app.crazycravingapp.Models.BannersModel;

import androidx.annotation.Keep;

import com.app.crazycravingapp.Models.BaseModel;

@Keep
public class RootBanner extends BaseModel {

    public Data data;

    public Data getData() {
        return data;
    }
}

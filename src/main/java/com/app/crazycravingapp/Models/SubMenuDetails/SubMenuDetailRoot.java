/*
 * Maps the item-detail reply: BaseModel's status and message, with the item's details under data.
 */
package com.app.crazycravingapp.Models.SubMenuDetails;

import androidx.annotation.Keep;

import com.app.crazycravingapp.Models.BaseModel;

@Keep
public class SubMenuDetailRoot extends BaseModel {

    public Data data;

    public Data getData() {
        return data;
    }
}

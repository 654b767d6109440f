/*
 * Maps the category reply: BaseModel's status and message, with the payload under data.
 */
package com.app.crazycravingapp.Models.CategoriesMenuModel;

import androidx.annotation.Keep;

import com.app.crazycravingapp.Models.BaseModel;

@Keep
public class Root extends BaseModel {

    public Data data;

    public Data getData() {
        return data;
    }
}

/*
 * Maps the subcategory reply: BaseModel's status and message, with the submenu list under data.
 */
package com.app.crazycravingapp.Models.SubCategoryMenuModel;

import androidx.annotation.Keep;

import com.app.crazycravingapp.Models.BaseModel;

@Keep
public class SubcategoryRoot extends BaseModel {

    public Data data;

    public Data getData() {
        return data;
    }
}

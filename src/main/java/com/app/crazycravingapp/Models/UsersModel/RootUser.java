/*
 * Maps the user reply: BaseModel's status fields plus data carrying the user and the token.
 */
package com.app.crazycravingapp.Models.UsersModel;

import androidx.annotation.Keep;

import com.app.crazycravingapp.Models.BaseModel;

@Keep
public class RootUser extends BaseModel {

    public Data data;

    public Data getData() {
        return data;
    }
}

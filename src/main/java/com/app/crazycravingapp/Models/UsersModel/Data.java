package com.app.crazycravingapp.Models.UsersModel;

import androidx.annotation.Keep;

/**
 * The token comes beside the user, not inside it; the screens copy it onto the user.
 */
@Keep
public class Data {

    public User user;
    public String token;

    public User getUser() {
        return user;
    }

    public String getToken() {
        return token;
    }
}

package com.app.crazycravingapp.Models.BannersModel;

import androidx.annotation.Keep;

/**
 * One banner page. image is a bare file name in the server's upload folder.
 */
@Keep
public class Banners {

    public String image;

    public String getImage() {
        return image;
    }
}

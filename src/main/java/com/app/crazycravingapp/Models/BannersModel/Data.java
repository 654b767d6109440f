/*
 * Holds the banner list from the reply; Gson leaves it null when absent.
 */
package com.app.crazycravingapp.Models.BannersModel;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class Data {

    public List<Banners> banners;

    public List<Banners> getBanners() {
        return banners;
    }
}

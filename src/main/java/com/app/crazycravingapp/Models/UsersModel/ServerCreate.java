package com.app.crazycravingapp.Models.UsersModel;

import androidx.annotation.Keep;

/**
 * The JSON body of registeruser and updateprofile, written by Gson from these fields. Gson leaves
 * out null fields, so a sign-up sends no id and a profile update no password.
 */
@Keep
public class ServerCreate {

    public Integer id;
    public String name;
    public String email;
    public String password;
    public int role_id;
    /**
     * Boxed because the social sign-in passes its pending login type as an Integer.
     */
    public Integer login_type;
    public String country_code;
    public String contact_no;
    public int status_id;
    public String address;
    public Double latitude;
    public Double longitude;

    public ServerCreate() {
    }

    public ServerCreate(String name, String email, String password, int role_id, Integer login_type, String country_code, String contact_no, int status_id, String address, Double latitude, Double longitude) {
        this.name = name;
        this.email = email;
        this.password = password;
        this.role_id = role_id;
        this.login_type = login_type;
        this.country_code = country_code;
        this.contact_no = contact_no;
        this.status_id = status_id;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setRole_id(int role_id) {
        this.role_id = role_id;
    }

    public void setLogin_type(Integer login_type) {
        this.login_type = login_type;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public void setContact_no(String contact_no) {
        this.contact_no = contact_no;
    }

    public void setStatus_id(int status_id) {
        this.status_id = status_id;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}

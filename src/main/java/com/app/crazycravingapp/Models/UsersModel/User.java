/*
 * Holds the signed-in user's account record as public fields with plain getters. Only the token
 * and the two text coordinates have setters, so those are the fields callers change after the
 * object is built.
 */
package com.app.crazycravingapp.Models.UsersModel;

import androidx.annotation.Keep;

/**
 * The signed-in user. The server sends latitude and longitude as numbers; the session keeps them
 * as the text slatitude and slongitude, which the screens copy over before saving.
 */
@Keep
public class User {

    /**
     * A primitive, so an unset id reads as 0 rather than null.
     */
    public int id;
    public String name;
    public String email;
    public String address;
    public String contact_no;
    public String token;
    /**
     * Text; the account screens parse it with Integer.parseInt, which also takes a leading "+".
     */
    public String country_code;
    public int role_id;
    public int login_type;
    public String slatitude;
    public String slongitude;
    /**
     * Boxed, so these stay null unless assigned outside the constructor; callers must check before
     * unboxing.
     */
    public Double latitude;
    public Double longitude;

    /**
     * Takes the coordinates only as text, so latitude and longitude are left null by every object
     * built here.
     */
    public User(int id, String name, String email, String address, String contact_no, String token, String country_code, int role_id, int login_type, String slatitude, String slongitude) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.address = address;
        this.contact_no = contact_no;
        this.token = token;
        this.country_code = country_code;
        this.role_id = role_id;
        this.login_type = login_type;
        this.slatitude = slatitude;
        this.slongitude = slongitude;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getContact_no() {
        return contact_no;
    }

    public String getToken() {
        return token;
    }

    public String getCountry_code() {
        return country_code;
    }

    public int getRole_id() {
        return role_id;
    }

    public int getLogin_type() {
        return login_type;
    }

    public String getSlatitude() {
        return slatitude;
    }

    public String getSlongitude() {
        return slongitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    /**
     * The token is stored exactly as given; no prefix is added or removed here.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public void setSlatitude(String slatitude) {
        this.slatitude = slatitude;
    }

    public void setSlongitude(String slongitude) {
        this.slongitude = slongitude;
    }
}

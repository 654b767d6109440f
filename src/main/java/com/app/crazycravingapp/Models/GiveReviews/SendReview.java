/*
 * Bundles six float scores, an order id and a text message into one object. The constructor fills
 * everything at once, and the setters can then change fields one by one.
 */
package com.app.crazycravingapp.Models.GiveReviews;

import androidx.annotation.Keep;

@Keep
public class SendReview {
    public float taste;
    public float presentation;
    public float employee;
    public float speed;
    public float price;
    public float cleanliness;
    /**
     * This is a boxed Integer, so the order id may be null, unlike the primitive float scores.
     */
    public Integer order_id;
    public String message;

    /**
     * Arguments map to fields by position. Swapping two of the six float scores still compiles and
     * silently stores each score under the wrong field.
     */
    public SendReview(float taste, float presentation, float employee, float speed, float price, float cleanliness, Integer order_id, String message) {
        this.taste = taste;
        this.presentation = presentation;
        this.employee = employee;
        this.speed = speed;
        this.price = price;
        this.cleanliness = cleanliness;
        this.order_id = order_id;
        this.message = message;
    }

    public float getCleanliness() {
        return cleanliness;
    }

    public float getEmployee() {
        return employee;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Unboxes order_id and widens it to float, so an id of 42 reads back as 42.0. A null order_id
     * throws NullPointerException here.
     */
    public float getOrderid() {
        return order_id;
    }

    public float getPresentation() {
        return presentation;
    }

    public float getPrice() {
        return price;
    }

    public float getSpeed() {
        return speed;
    }

    public float getTaste() {
        return taste;
    }

    public void setCleanliness(float cleanliness) {
        this.cleanliness = cleanliness;
    }

    public void setEmployee(float employee) {
        this.employee = employee;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Takes a boxed Integer and so accepts null, unlike the score setters, which take primitive
     * floats.
     */
    public void setOrderid(Integer order_id) {
        this.order_id = order_id;
    }

    public void setPresentation(float presentation) {
        this.presentation = presentation;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setTaste(float taste) {
        this.taste = taste;
    }
}

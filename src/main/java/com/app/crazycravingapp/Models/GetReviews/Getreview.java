package com.app.crazycravingapp.Models.GetReviews;

import androidx.annotation.Keep;

import java.util.List;

/**
 * A review's message and its ratings; the screen reads the six ratings by position.
 */
@Keep
public class Getreview {

    public String message;
    public List<Review> review;

    public String getMessage() {
        return message;
    }

    public List<Review> getReview() {
        return review;
    }
}

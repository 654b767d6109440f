/*
 * A review score with an id and two link ids. Unlike the GetReviews Review, number here is a
 * primitive int.
 */
package com.app.crazycravingapp.Models.GiveReviews;

import androidx.annotation.Keep;

@Keep
public class Review{
	public int id;
	/**
	 * Because this is a primitive int, it can never be null and holds only whole numbers; an unset
	 * value reads as 0.
	 */
	public int number;
	public int review_detail_id;
	public int review_id;

	public int getId() {
		return id;
	}

	public int getNumber() {
		return number;
	}

	public int getReview_detail_id() {
		return review_detail_id;
	}

	public int getReview_id() {
		return review_id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public void setReview_detail_id(int review_detail_id) {
		this.review_detail_id = review_detail_id;
	}

	public void setReview_id(int review_id) {
		this.review_id = review_id;
	}
}

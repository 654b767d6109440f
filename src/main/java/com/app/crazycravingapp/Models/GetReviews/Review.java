/*
 * One numeric review score, with its own id and two link ids, review_detail_id and review_id.
 */
package com.app.crazycravingapp.Models.GetReviews;

import androidx.annotation.Keep;

@Keep
public class Review{

	public int id;
	/**
	 * This is a boxed Double, so it can be null when unset. The int fields here default to 0
	 * instead.
	 */
	public Double number;
	public int review_detail_id;
	public int review_id;

	public int getId(){
		return id;
	}

	/**
	 * Returns the boxed value as is; unboxing a null result in arithmetic would throw
	 * NullPointerException.
	 */
	public Double getNumber(){
		return number;
	}

	public int getReview_detail_id(){
		return review_detail_id;
	}

	public int getReview_id(){
		return review_id;
	}

	public void setId(int id){
		this.id = id;
	}

	public void setNumber(Double number){
		this.number = number;
	}

	public void setReview_detail_id(int review_detail_id){
		this.review_detail_id = review_detail_id;
	}

	public void setReview_id(int review_id){
		this.review_id = review_id;
	}
}

/*
 * Wraps one list of this package's Reviewdetails, stored and returned by reference without
 * copying.
 */
package com.app.crazycravingapp.Models.GiveReviews;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class Data{

	public List<Reviewdetails> reviewdetails;

	public List<Reviewdetails> getReviewdetails(){
		return reviewdetails;
	}

	public void setReviewdetails(List<Reviewdetails> reviewdetails){
		this.reviewdetails = reviewdetails;
	}
}

/*
 * Pairs an id with one Getreview object, held by reference through its getter and setter.
 */
package com.app.crazycravingapp.Models.GetReviews;

import androidx.annotation.Keep;

@Keep
public class Reviewdetails{

	public Getreview getreview;
	public int id;

	public Getreview getGetreview(){
		return getreview;
	}

	public int getId(){
		return id;
	}

	public void setGetreview(Getreview getreview){
		this.getreview = getreview;
	}

	public void setId(int id){
		this.id = id;
	}
}

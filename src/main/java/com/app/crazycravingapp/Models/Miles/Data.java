/*
 * Holds one list of Deliverycharges entries. The type is the concrete ArrayList, so the setter
 * accepts only an ArrayList, not any List.
 */
package com.app.crazycravingapp.Models.Miles;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class Data{
	public ArrayList<Deliverycharges> deliverycharges;

	public ArrayList<Deliverycharges> getDeliverycharges(){
		return deliverycharges;
	}

	public void setDeliverycharges(ArrayList<Deliverycharges> deliverycharges){
		this.deliverycharges = deliverycharges;
	}
}

/*
 * Holds a list of menu entries together with four time strings for the start and end of delivery
 * and pickup. The times are kept as raw text, with no parsing or checking.
 */
package com.app.crazycravingapp.Models.CategoriesMenuModel;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class Data{

	public String deliveryendtime;
	public String deliverystarttime;
	/**
	 * This field name starts with a capital letter, unlike the others. Any name-based mapping must
	 * use exactly Menu, and renaming the field changes that key.
	 */
	public List<Menu> Menu;
	public String pickupendtime;
	public String pickupstarttime;

	public String getDeliveryendtime(){
		return deliveryendtime;
	}

	public String getDeliverystarttime(){
		return deliverystarttime;
	}

	/**
	 * Returns the stored list reference itself, so changes made by the caller show up here.
	 */
	public List<Menu> getMenu() {
        return Menu;
    }

	public String getPickupendtime(){
		return pickupendtime;
	}

	public String getPickupstarttime(){
		return pickupstarttime;
	}

	public void setDeliveryendtime(String deliveryendtime){
		this.deliveryendtime = deliveryendtime;
	}

	public void setDeliverystarttime(String deliverystarttime){
		this.deliverystarttime = deliverystarttime;
	}

	public void setMenu(List<Menu> Menu) {
        this.Menu = Menu;
    }

	public void setPickupendtime(String pickupendtime){
		this.pickupendtime = pickupendtime;
	}

	public void setPickupstarttime(String pickupstarttime){
		this.pickupstarttime = pickupstarttime;
	}
}

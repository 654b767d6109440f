/*
 * One line of an order: product name, price and quantity, the order and sub-menu-variant ids it
 * belongs to, a deal id, and the list of Variantdetails chosen for it.
 */
package com.app.crazycravingapp.Models.OrderDetailsModel;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class Orderdetails{

	/**
	 * The deal id is kept as a String, not a number, so it can be null when no value is given.
	 */
	public String deal_id;
	public int id;
	public int order_id;
	/**
	 * Boxed Double, so the price is null when unset. Unboxing it in arithmetic would then throw
	 * NullPointerException.
	 */
	public Double price;
	public String product_name;
	/**
	 * Quantity is text, so any arithmetic needs parsing first; for example, Integer.parseInt("2")
	 * gives 2.
	 */
	public String quantity;
	public int sub_menu_variant_id;
	public List<Variantdetails> variantdetails;

	public String getDeal_id(){
		return deal_id;
	}

	public int getId(){
		return id;
	}

	public int getOrder_id(){
		return order_id;
	}

	public Double getPrice(){
		return price;
	}

	public String getProduct_name(){
		return product_name;
	}

	public String getQuantity(){
		return quantity;
	}

	public int getSub_menu_variant_id(){
		return sub_menu_variant_id;
	}

	public void setDeal_id(String deal_id){
		this.deal_id = deal_id;
	}

	public void setId(int id){
		this.id = id;
	}

	public void setOrder_id(int order_id){
		this.order_id = order_id;
	}

	public void setPrice(Double price){
		this.price = price;
	}

	public void setProduct_name(String product_name){
		this.product_name = product_name;
	}

	public void setQuantity(String quantity){
		this.quantity = quantity;
	}

	public void setSub_menu_variant_id(int sub_menu_variant_id){
		this.sub_menu_variant_id = sub_menu_variant_id;
	}

    /**
     * Returns the stored list reference itself; the setter likewise keeps the caller's list
     * without copying.
     */
    public List<Variantdetails> getVariantdetails() {
        return variantdetails;
    }

    public void setVariantdetails(List<Variantdetails> variantdetails) {
        this.variantdetails = variantdetails;
    }
}

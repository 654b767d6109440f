/*
 * One chosen variant of an order line: its category, name and quantity as text, a price,
 * timestamps, its own id, and the ids linking it to an order detail and a sub-variant detail.
 */
package com.app.crazycravingapp.Models.OrderDetailsModel;

import androidx.annotation.Keep;

@Keep
public class Variantdetails{
	/**
	 * Timestamps are kept as unparsed strings in whatever format was assigned.
	 */
	public String created_at;
	/**
	 * These primitive int ids default to 0 when unset, so 0 cannot be told apart from a missing
	 * value.
	 */
	public int id;
	public int order_detail_id;
	/**
	 * Boxed Double, so the price may be null. Summing it unguarded throws NullPointerException on
	 * unboxing.
	 */
	public Double price;
	public int sub_variant_detail_id;
	public String updated_at;
	public String variant_category;
	public String variant_name;
	/**
	 * Quantity is a String, like Orderdetails.quantity, so counting needs parsing; for example,
	 * Integer.parseInt("3") gives 3.
	 */
	public String variant_quantity;

	public String getCreated_at(){
		return created_at;
	}

	public int getId(){
		return id;
	}

	public int getOrder_detail_id(){
		return order_detail_id;
	}

	public Double getPrice(){
		return price;
	}

	public int getSub_variant_detail_id(){
		return sub_variant_detail_id;
	}

	public String getUpdated_at(){
		return updated_at;
	}

	public String getVariant_category(){
		return variant_category;
	}

	public String getVariant_name(){
		return variant_name;
	}

	public String getVariant_quantity(){
		return variant_quantity;
	}

	public void setCreated_at(String created_at){
		this.created_at = created_at;
	}

	public void setId(int id){
		this.id = id;
	}

	public void setOrder_detail_id(int order_detail_id){
		this.order_detail_id = order_detail_id;
	}

	public void setPrice(Double price){
		this.price = price;
	}

	public void setSub_variant_detail_id(int sub_variant_detail_id){
		this.sub_variant_detail_id = sub_variant_detail_id;
	}

	public void setUpdated_at(String updated_at){
		this.updated_at = updated_at;
	}

	public void setVariant_category(String variant_category){
		this.variant_category = variant_category;
	}

	public void setVariant_name(String variant_name){
		this.variant_name = variant_name;
	}

	public void setVariant_quantity(String variant_quantity){
		this.variant_quantity = variant_quantity;
	}
}

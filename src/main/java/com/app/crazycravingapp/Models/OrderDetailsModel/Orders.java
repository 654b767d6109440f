/*
 * One order: its address, timestamps, ids, money amounts and the list of Orderdetails lines. The
 * id fields are boxed Integers, but their getters and setters use int, so values are unboxed on
 * read and boxed on write.
 */
package com.app.crazycravingapp.Models.OrderDetailsModel;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class Orders{

	public String address;
	/**
	 * Timestamps are raw strings with no parsing, in whatever format was assigned.
	 */
	public String created_at;
	/**
	 * The Double amounts are returned as is, so a null passes through to the caller instead of
	 * throwing here.
	 */
	public Double delivery_charges;
	/**
	 * These Integer fields start as null. getDelivery_id, getId, getPayment_id, getStatus_id and
	 * getUser_id each return int, so reading an unset field throws NullPointerException.
	 */
	public Integer delivery_id;
	public Integer id;
	public String number;
	public Double order_price;
	public List<Orderdetails> orderdetails;
	public Integer payment_id;
	public Double payment_price;
	public Integer status_id;
	public Double total_price;
	public String updated_at;
	public Integer user_id;
	/**
	 * Held as text, though the other amounts are Double, so it must be parsed before it can join
	 * any sum.
	 */
	public String wallet_rupees;

	public String getAddress(){
		return address;
	}

	public String getCreated_at(){
		return created_at;
	}

	public Double getDelivery_charges(){
		return delivery_charges;
	}

	public int getDelivery_id(){
		return delivery_id;
	}

	public int getId(){
		return id;
	}

	public String getNumber(){
		return number;
	}

	public Double getOrder_price(){
		return order_price;
	}

	/**
	 * Returns the stored list reference, so callers share and can change the same list.
	 */
	public List<Orderdetails> getOrderdetails(){
		return orderdetails;
	}

	public int getPayment_id(){
		return payment_id;
	}

	public Double getPayment_price(){
		return payment_price;
	}

	public int getStatus_id(){
		return status_id;
	}

	public Double getTotal_price(){
		return total_price;
	}

	public String getUpdated_at(){
		return updated_at;
	}

	public int getUser_id(){
		return user_id;
	}

	public String getWallet_rupees(){
		return wallet_rupees;
	}

	public void setAddress(String address){
		this.address = address;
	}

	public void setCreated_at(String created_at){
		this.created_at = created_at;
	}

	public void setDelivery_charges(Double delivery_charges){
		this.delivery_charges = delivery_charges;
	}

	/**
	 * Takes an int and autoboxes it, so the int setters never store null. The fields stay null
	 * only until set.
	 */
	public void setDelivery_id(int delivery_id){
		this.delivery_id = delivery_id;
	}

	public void setId(int id){
		this.id = id;
	}

	public void setNumber(String number){
		this.number = number;
	}

	public void setOrder_price(Double order_price){
		this.order_price = order_price;
	}

	public void setOrderdetails(List<Orderdetails> orderdetails){
		this.orderdetails = orderdetails;
	}

	public void setPayment_id(int payment_id){
		this.payment_id = payment_id;
	}

	public void setPayment_price(Double payment_price){
		this.payment_price = payment_price;
	}

	public void setStatus_id(int status_id){
		this.status_id = status_id;
	}

	public void setTotal_price(Double total_price){
		this.total_price = total_price;
	}

	public void setUpdated_at(String updated_at){
		this.updated_at = updated_at;
	}

	public void setUser_id(int user_id){
		this.user_id = user_id;
	}

	public void setWallet_rupees(String wallet_rupees){
		this.wallet_rupees = wallet_rupees;
	}
}

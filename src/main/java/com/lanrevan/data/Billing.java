/*
 * Mutable purchase record: public desc text plus a price behind accessors.
 */
package com.lanrevan.data;

public class Billing {

	public String desc;
	private int price;

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}
}

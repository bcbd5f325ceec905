/*
 * Wraps one product id, set at construction and read through getSku.
 */
package com.garrevio.bida.util;

/** An owned product. */
public class Purchase {
	final String mSku;

	public Purchase(String sku) {
		mSku = sku;
	}

	public String getSku() {
		return mSku;
	}
}

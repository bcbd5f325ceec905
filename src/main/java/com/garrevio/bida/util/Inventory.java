/*
 * Maps each owned product id to a Purchase, built once from a list of ids. A repeated id keeps a
 * single entry, and getPurchase returns null for an id that is not owned.
 */
package com.garrevio.bida.util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The products the user owns and has not consumed. */
public class Inventory {
	final Map<String, Purchase> mPurchaseMap = new HashMap<String, Purchase>();

	Inventory(List<String> skus) {
		for (String sku : skus)
			mPurchaseMap.put(sku, new Purchase(sku));
	}

	public boolean hasPurchase(String sku) {
		return mPurchaseMap.containsKey(sku);
	}

	public Purchase getPurchase(String sku) {
		return mPurchaseMap.get(sku);
	}
}

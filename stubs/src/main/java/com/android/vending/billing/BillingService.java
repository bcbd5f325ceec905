package com.android.vending.billing;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the store's in-app billing service (Google Play), which can't be had here. It
 * answers unpaid: every purchase request is refused, so nothing is bought. Only a test may set it
 * paid; then a request gives the purchase screen's intent, which carries the bought product.
 */
public class BillingService {
	public static final String EXTRA_SKU = "sku";
	static boolean paid;
	static final List<String> owned = new ArrayList<String>();

	public static boolean isBillingSupported(Context context) {
		return true;
	}

	public static List<String> getPurchases() {
		return new ArrayList<String>(owned);
	}

	public static Intent getBuyIntent(String sku) {
		if (!paid)
			return null;
		owned.add(sku);
		return new Intent("com.android.vending.billing.PURCHASE").putExtra(EXTRA_SKU, sku);
	}

	public static boolean consume(String sku) {
		return owned.remove(sku);
	}
}

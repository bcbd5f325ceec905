package com.android.vending.billing;

import java.util.Collections;

/** Sets the billing stand-in paid or unpaid, with the products it holds as owned: for tests only. */
public class Store {
	public static void set(boolean paid, String... owned) {
		BillingService.paid = paid;
		BillingService.owned.clear();
		Collections.addAll(BillingService.owned, owned);
	}
}

package com.heyzap.sdk.ads;

import android.app.Activity;

/** Stand-in for Heyzap's rewarded ad: a fetched ad is available until it is displayed. */
public class IncentivizedAd {
	private static boolean fetched;

	public static void fetch() {
		fetched = true;
	}

	public static boolean isAvailable() {
		return fetched;
	}

	public static void display(Activity activity) {
		if (fetched)
			HeyzapAds.show(activity, "Incentivized ad");
		fetched = false;
	}
}

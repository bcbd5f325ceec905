package com.heyzap.sdk.ads;

import android.app.Activity;

/** Stand-in for Heyzap's interstitial ad. */
public class InterstitialAd {
	public static void display(Activity activity) {
		HeyzapAds.show(activity, "Interstitial ad");
	}
}

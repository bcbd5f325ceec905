package com.heyzap.sdk.ads;

import android.app.Activity;

/** Stand-in for Heyzap's video ad: nothing fetches one, so none is available. */
public class VideoAd {
	public static boolean isAvailable() {
		return false;
	}

	public static void display(Activity activity) {
		HeyzapAds.show(activity, "Video ad");
	}
}

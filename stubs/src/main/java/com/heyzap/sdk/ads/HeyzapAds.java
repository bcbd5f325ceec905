package com.heyzap.sdk.ads;

import android.app.Activity;
import android.widget.Toast;

/**
 * Stand-in for the Heyzap ad SDK, an ad service that can't be had here: an ad that is displayed
 * shows as a toast naming its kind; the banner is a plain view.
 */
public class HeyzapAds {
	public static void start(String publisherId, Activity activity) {
	}

	static void show(Activity activity, String kind) {
		Toast.makeText(activity, kind, Toast.LENGTH_SHORT).show();
	}

	public static class BannerOptions {
		BannerAdSize admobBannerSize;

		public void setAdmobBannerSize(BannerAdSize size) {
			admobBannerSize = size;
		}
	}

	public static class BannerAdSize {
		public static final BannerAdSize SMART_BANNER = new BannerAdSize();
	}
}

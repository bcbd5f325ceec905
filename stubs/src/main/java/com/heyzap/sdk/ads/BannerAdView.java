package com.heyzap.sdk.ads;

import android.app.Activity;
import android.widget.TextView;

/** Stand-in for the Heyzap banner: a plain view that shows a word once loaded. */
public class BannerAdView extends TextView {
	private final HeyzapAds.BannerOptions options = new HeyzapAds.BannerOptions();

	public BannerAdView(Activity activity) {
		super(activity);
	}

	public HeyzapAds.BannerOptions getBannerOptions() {
		return options;
	}

	public void load() {
		setText("Banner ad");
	}
}

/*
 * Holds the running Application in a static field that onCreate sets, so getInstance returns null
 * before then. Screen views go through this app's Google Analytics instance.
 */
package com.ga;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;

public class MyApplication extends Application {
	private static MyApplication instance;

	public static MyApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public GoogleAnalytics GA() {
		return GoogleAnalytics.getInstance(this);
	}

	public void trackScreenView(String screenName) {
		GA().sendScreenView(screenName);
	}
}

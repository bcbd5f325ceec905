package com.doodlemobile.gamecenter.fullscreen;

import android.app.Activity;

import java.util.Locale;

/**
 * Stand-in for the doodle full-screen ad SDK, an ad service that can't be had here. At start it
 * shows its featured-game ad, answers whether this is an AdMob country (any known country, from
 * the device locale) and the server time (this machine's clock); hiding the ad tells the
 * full-screen listener that it closed.
 */
public class Resources {
	public interface AdmobCountryListener {
		void onIsAdmobCountry(boolean isadmobcountry);
	}

	public interface FullScreenCloseListener {
		void onFullSCreenClosed();
	}

	public interface GetServerTimeListener {
		void onServerTimeRecived(long servertime);
	}

	private static FullScreenCloseListener closeListener;
	private static boolean showing;

	public static void init(Activity activity, AdmobCountryListener country,
			FullScreenCloseListener close, GetServerTimeListener time) {
		closeListener = close;
		showing = true;
		country.onIsAdmobCountry(Locale.getDefault().getCountry().length() > 0);
		time.onServerTimeRecived(System.currentTimeMillis());
	}

	public static void hideFullScreen() {
		if (showing && closeListener != null)
			closeListener.onFullSCreenClosed();
		showing = false;
	}
}

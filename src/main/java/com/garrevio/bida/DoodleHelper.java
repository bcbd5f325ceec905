/*
 * Starts the full-screen ad SDK with three listeners bound to the game's Main activity. The
 * full-screen ad is hidden on request and when the game stops.
 */
package com.garrevio.bida;

import com.doodlemobile.gamecenter.fullscreen.Resources;

/**
 * Joins the game to the doodle full-screen ad SDK.
 */
public class DoodleHelper {
	public static int gameTimes;
	public static boolean isadmobcountry;

	public static void init(Main main) {
		Resources.init(main, new AdmobCountryListener(main), new FullScreenCloseListener(main),
				new ServerTimeListener(main));
	}

	public static void hideFeatureGame() {
		Resources.hideFullScreen();
	}

	public static void onStop() {
		Resources.hideFullScreen();
	}
}

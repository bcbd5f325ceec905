package com.garrevio.bida;

public class PoolHelper {
	/**
	 * Releases what the game keeps statically: the activity the ad calls pass.
	 */
	public static void onDestory() {
		Main.meapp = null;
	}
}

/*
 * Receives the ad-country flag from the game-center callback, stores it in the shared
 * DoodleHelper.isadmobcountry field, and logs it.
 */
package com.garrevio.bida;

import android.util.Log;

import com.doodlemobile.gamecenter.fullscreen.Resources;

class AdmobCountryListener implements Resources.AdmobCountryListener {
	private final Main activity;
	public AdmobCountryListener(Main activity) {
		this.activity = activity;
	}
	@Override
	public void onIsAdmobCountry(boolean isadmobcountry) {
		
	DoodleHelper.isadmobcountry = isadmobcountry ;
	Log.e("A AdmobCountry", ""+isadmobcountry);
	}
}

/*
 * Callback that receives a server time value from the game-center library and only logs it.
 */
package com.garrevio.bida;

import android.util.Log;

import com.doodlemobile.gamecenter.fullscreen.Resources;

class ServerTimeListener implements Resources.GetServerTimeListener {
	private final Main activity;
	
	public ServerTimeListener(Main activity) {
		this.activity = activity;
	}
	@Override
	public void onServerTimeRecived(long servertime) {
		Log.e("ServerTime", "ServerTime: "+servertime);
	}
}

package com.garrevio.bida;

import android.util.Log;

import com.doodlemobile.gamecenter.fullscreen.Resources;

class ServerTimeListener implements Resources.GetServerTimeListener {
	private final Main activity;
	
	public ServerTimeListener(Main n) {
		this.activity = n;
	}
	@Override
	public void onServerTimeRecived(long servertime) {
		Log.e("ServerTime", "ServerTime: "+servertime);
	}
}

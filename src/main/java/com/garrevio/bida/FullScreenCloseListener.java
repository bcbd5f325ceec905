package com.garrevio.bida;

import android.util.Log;

import com.doodlemobile.gamecenter.fullscreen.Resources;

class FullScreenCloseListener implements Resources.FullScreenCloseListener {
	private final Main activity;
	public FullScreenCloseListener(Main n) {
		this.activity = n;
	}
	@Override
	public void onFullSCreenClosed() {
		
		// Closing only logs; no game state changes.
		Log.e("FullScreenCallBack", "FullScreen Closed!");
	
	}
}

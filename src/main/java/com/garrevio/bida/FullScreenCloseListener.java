/*
 * Callback run when the full-screen ad closes; it only writes a log line.
 */
package com.garrevio.bida;

import android.util.Log;

import com.doodlemobile.gamecenter.fullscreen.Resources;

class FullScreenCloseListener implements Resources.FullScreenCloseListener {
	private final Main activity;
	public FullScreenCloseListener(Main activity) {
		this.activity = activity;
	}
	@Override
	public void onFullSCreenClosed() {
		
		Log.e("FullScreenCallBack", "FullScreen Closed!");
	
	}
}

package com.doodlemobile.gamecenter.model;

import android.content.Context;

/** The game center's preferences, kept for the context it was made with. */
public class GameCenterPrefences {
	final Context mContext;

	public GameCenterPrefences(Context context) {
		mContext = context;
	}
}

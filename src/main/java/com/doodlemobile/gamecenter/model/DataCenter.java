package com.doodlemobile.gamecenter.model;

import android.content.Context;

/** The game center's data, kept for the context it was made with. */
public class DataCenter {
	final Context mContext;

	public DataCenter(Context context) {
		mContext = context;
	}
}

/*
 * Writes a session's access token and expiry into a private preferences file named by KEY, or
 * empties that file. save returns commit's result, so false means the write failed.
 */
package com.doodlemobile.gamecenter.facebook;

import android.content.Context;

import com.facebook.android.Facebook;

/** Keeps a Facebook session's token and expiry in SharedPreferences. */
public class SessionStore {
	/**
	 * GameCenterTest opens this same file by name to check the token.
	 */
	static final String KEY = "facebook-session";

	public static boolean save(Facebook session, Context context) {
		return context.getSharedPreferences(KEY, Context.MODE_PRIVATE).edit()
				.putString("access_token", session.getAccessToken())
				.putLong("expires_in", session.getAccessExpires()).commit();
	}

	public static void clear(Context context) {
		context.getSharedPreferences(KEY, Context.MODE_PRIVATE).edit().clear().commit();
	}
}

package com.facebook.android;

import android.app.Activity;
import android.os.Bundle;

import java.util.UUID;

/**
 * Stand-in for the Facebook SDK's session, a sign-in service that can't be had here. Sign-in
 * gives a session with a new token that expires in an hour; it is cancelled when the activity is
 * finishing (its dialog can't show) and fails without an application id.
 */
public class Facebook {
	public interface DialogListener {
		void onComplete(Bundle values);

		void onFacebookError(FacebookError e);

		void onError(DialogError e);

		void onCancel();
	}

	private final String mAppId;
	private String mAccessToken;
	private long mAccessExpires;

	public Facebook(String appId) {
		mAppId = appId;
	}

	public boolean isSessionValid() {
		return mAccessToken != null && System.currentTimeMillis() < mAccessExpires;
	}

	public String getAccessToken() {
		return mAccessToken;
	}

	public long getAccessExpires() {
		return mAccessExpires;
	}

	public void authorize(Activity activity, String[] permissions, DialogListener listener) {
		if (mAppId == null) {
			listener.onFacebookError(new FacebookError("You must specify your application ID"));
		} else if (activity.isFinishing()) {
			listener.onCancel();
		} else {
			mAccessToken = UUID.randomUUID().toString();
			mAccessExpires = System.currentTimeMillis() + 3600 * 1000L;
			Bundle values = new Bundle();
			values.putString("access_token", mAccessToken);
			values.putString("expires_in", "3600");
			listener.onComplete(values);
		}
	}

	void logout() {
		mAccessToken = null;
		mAccessExpires = 0;
	}
}

/*
 * Posts to the signed-in user's Facebook feed through an AsyncFacebookRunner, either as a plain
 * text message or as a link entry with picture, name, caption and link. The constructor used
 * decides which branch post() takes, because a non-null message suppresses all link fields. The
 * inner listener only logs the reply.
 */
package com.doodlemobile.gamecenter;

import android.os.Bundle;
import android.util.Log;

import com.doodlemobile.gamecenter.facebook.BaseRequestListener;
import com.facebook.android.AsyncFacebookRunner;

public class PostMessageOnWall {
	String mAccessToken = null;
	String mMessage = null;
	String mPicture = null;
	String mLinkName = null;
	String mLink = null;
	String mCaptionName = null;
	AsyncFacebookRunner mAsyncRunner = null; 

	public PostMessageOnWall(AsyncFacebookRunner runner, String accessToken,
			String message) {
		this.mAsyncRunner = runner;
		this.mAccessToken = accessToken;
		this.mMessage = message;
	}

	public PostMessageOnWall(AsyncFacebookRunner runner, String accessToken,
			String picture, String linkName, String caption, String link) {
		this.mAsyncRunner = runner;
		this.mAccessToken = accessToken;
		this.mPicture = picture;
		this.mCaptionName = caption;
		this.mLinkName = linkName;
		this.mLink = link;
	}

	public void post() {
		Bundle params = new Bundle();
		// The access token must be non-null here. It and the message are sent as byte arrays,
		// while the link fields are sent as strings.
		params.putByteArray("access_token", mAccessToken.getBytes());

		if (mMessage != null) {
			params.putByteArray("message", mMessage.getBytes());
		} else {

			if (mPicture != null)
				params.putString("picture", mPicture);

			if (mLinkName != null)
				params.putString("name", mLinkName);

			if (mCaptionName != null)
				params.putString("caption", mCaptionName);

			if (mLink != null){
				String linkString = mLink.replace("market://", "https://market.android.com/");
				Log.d("Facebook-Example", "link: " + linkString);
				params.putString("link", linkString);
			}
		}

		// The request runs asynchronously, so post() returns before the reply arrives.
		mAsyncRunner.request("/me/feed", params, "POST",
				new PostMessageRequestListener(), null);
	}

	private class PostMessageRequestListener extends BaseRequestListener {
		@Override
		public void onComplete(final String response, final Object state) {
			try {
				// A null response throws here and is logged as an error instead.
				Log.d("Facebook-Example", "Response: " + response.toString());
			} catch (Exception e) {
				Log.d("Facebook-Example", "Response has error");
				e.printStackTrace();
			}
		}
	}

}

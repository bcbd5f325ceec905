package com.doodlemobile.gamecenter.facebook;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;

/**
 * A custom layout you would use in your XML layout files to display a Facebook
 * Connect Login button and Logout button on Android views.
 * 
 */
public class LoginLayout extends RelativeLayout {

	private String[] mPermissions;
	private Facebook mFb;
	private Activity mActivity;
	private Handler mHandler;

	private SessionListener mSessionListener = new SessionListener();

	public LoginLayout(Context context) {
		super(context);
	}

	public LoginLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public LoginLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Provide a Facebook authorized session
	 * 
	 * @param activity
	 *            The activity for getting the context to authorize.
	 * @param fb
	 *            The facebook object.
	 */
	public void init(Activity activity, Facebook fb) {
		// Default permission set used when the caller supplies none.
		String[] permission = { "offline_access", "read_stream",
				"publish_stream", "user_photos", "friends_education_history",
				"friends_photos" };
		init(activity, fb, permission);
	}

	/**
	 * Provide a Facebook authorized session
	 * 
	 * @param activity
	 *            The activity for getting the context to authorize.
	 * @param fb
	 *            The facebook object.
	 * @param permissions
	 *            An arrary of permissions required.
	 */
	public void init(Activity activity, final Facebook fb, String[] permissions) {
		mActivity = activity;
		mFb = fb;
		mPermissions = permissions;

		mHandler = new Handler();

		// A single listener object receives both auth and logout events.
		SessionEvents.addAuthListener(mSessionListener);
		SessionEvents.addLogoutListener(mSessionListener);

		// Clicking toggles the session: a valid session is logged out, otherwise authorization
		// starts.
		setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				if (mFb.isSessionValid()) {
					SessionEvents.onLogoutBegin();
					AsyncFacebookRunner asyncRunner = new AsyncFacebookRunner(fb);
					asyncRunner.logout(getContext(), new LogoutRequestListener());
				} else {
					mFb.authorize(mActivity, mPermissions, new LoginDialogListener());

				}
			}
		});
	}

	private final class LoginDialogListener implements Facebook.DialogListener {
		public void onComplete(Bundle values) {
			SessionEvents.onLoginSuccess();
		}

		public void onFacebookError(FacebookError error) {
			SessionEvents.onLoginError(error.getMessage());
		}

		public void onError(DialogError error) {
			SessionEvents.onLoginError(error.getMessage());
		}

		public void onCancel() {
			// Cancelling is reported through the login error path, with a fixed message.
			SessionEvents.onLoginError("Action Canceled");
		}
	}

	private class SessionListener implements SessionEvents.AuthListener, SessionEvents.LogoutListener {

		public void onAuthSucceed() {
			// Uses the application context, which outlives the activity holding this view.
			SessionStore.save(mFb, getContext().getApplicationContext());
		}

		public void onAuthFail(String error) {

		}

		public void onLogoutBegin() {

		}

		public void onLogoutFinish() {
			SessionStore.clear(getContext().getApplicationContext());
		}
	}

	private class LogoutRequestListener extends BaseRequestListener {
		public void onComplete(String response, final Object state) {
			// run the logout event on the thread that created mHandler
			mHandler.post(new Runnable() {
				public void run() {
					SessionEvents.onLogoutFinish();
				}
			});
		}
	}

}

/*
 * Robolectric tests of the game center code on an 800 by 480 mdpi screen. They cover the device
 * settings, the Facebook login button with its session file, and wall posts sent through a stubbed
 * request runner. Each test instance sets up its own plain activity.
 */
package com.doodlemobile.gamecenter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;

import com.doodlemobile.gamecenter.facebook.LoginLayout;
import com.doodlemobile.gamecenter.facebook.SessionEvents;
import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.Facebook;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-mdpi")
public class GameCenterTest {
	private final Activity activity = Robolectric.setupActivity(Activity.class);

	@Test
	public void settingsDescribeTheDevice() {
		// The permission is granted before getInstance builds the settings.
		shadowOf(activity.getApplication()).grantPermissions("android.permission.READ_PHONE_STATE");
		DoodleMobileSettings settings = DoodleMobileSettings.getInstance(activity);
		// The address itself is the failure message, so a failing run prints it.
		assertTrue(settings.getMacAddress(), settings.getMacAddress().endsWith("--dm--null"));
		DoodleMobileSettings.setDeviceInfo(activity);
		// At mdpi one dp is one pixel, so the w800dp qualifier gives a width of 800.
		assertEquals(800, settings.getDeviceInfo().get("width"));
		assertTrue(settings.getVersionInfo().containsKey("sdk"));
		assertTrue(DoodleMobileSettings.isOldGames());
	}

	@Test
	public void theLoginButtonSignsInAndOut() {
		List<String> errors = new ArrayList<String>();
		// This listener goes into SessionEvents' static list and stays there after the test. It
		// records only failures.
		SessionEvents.addAuthListener(new SessionEvents.AuthListener() {
			public void onAuthSucceed() {
			}

			public void onAuthFail(String error) {
				errors.add(error);
			}
		});
		LoginLayout button = new LoginLayout(activity);
		button.init(activity, new Facebook("app"));
		SharedPreferences session = activity.getSharedPreferences("facebook-session", 0);
		// The first click signs in and saves a token. The second click signs out, and its work
		// runs on the main looper, so the looper is idled before the file is checked.
		button.performClick();
		assertNotNull(session.getString("access_token", null));
		button.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(session.contains("access_token"));
		// A null app id makes login fail with the first expected error. A click after the activity
		// finishes gives the second one.
		LoginLayout noAppId = new LoginLayout(activity);
		noAppId.init(activity, new Facebook(null));
		noAppId.performClick();
		activity.finish();
		button.performClick();
		assertEquals("[You must specify your application ID, Action Canceled]", errors.toString());
	}

	@Test
	public void aWallPostSendsTheMessageOrTheLink() {
		List<Bundle> sent = new ArrayList<Bundle>();
		// Overriding request captures each post's parameters instead of sending them.
		AsyncFacebookRunner runner = new AsyncFacebookRunner(new Facebook("app")) {
			public void request(String path, Bundle params, String method, RequestListener listener, Object state) {
				assertEquals("/me/feed POST", path + " " + method);
				sent.add(params);
			}
		};
		new PostMessageOnWall(runner, "token", "hello").post();
		new PostMessageOnWall(runner, "token", "p.png", "Bida", "Play", "market://details?id=x").post();
		// The message travels as bytes. A link post carries no message, and its market link
		// becomes an https market.android.com address.
		assertEquals("hello", new String(sent.get(0).getByteArray("message")));
		assertNull(sent.get(0).getString("link"));
		assertNull(sent.get(1).getByteArray("message"));
		assertEquals("https://market.android.com/details?id=x", sent.get(1).getString("link"));
	}
}

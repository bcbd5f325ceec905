package com.fruitsmobile.basket;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.WindowManager;

import com.fruitsmobile.basket.interfaces.Drawable;

/** Stand-in for the basket engine's settings: landscape, full screen, and the loading drawable. */
public class GameEngine {
	Drawable loading;

	public static GameEngine createLandscapeFullScreen(Activity activity) {
		activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		return new GameEngine();
	}

	public void setLoading(Drawable loading) {
		this.loading = loading;
	}
}

package com.garrevio.bida;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** Runs Main on an 800x480 screen (virtual units are pixels there) and touches its view. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-mdpi")
public abstract class GameCase {
	protected ActivityController<Main> controller;
	protected Main main;

	@Before
	public void launch() {
		controller = Robolectric.buildActivity(Main.class).setup();
		main = controller.get();
	}

	protected void touch(float x, float y) {
		main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Touches a point of the table, which is centred on the screen. */
	protected void touchTable(float x, float y) {
		touch(x + 80, y + 80);
	}

	protected SharedPreferences settings() {
		return main.getSharedPreferences("Setting", 0);
	}

	protected void restart() {
		controller.pause().stop().destroy();
		launch();
	}
}

/*
 * Launches Main under Robolectric on the 800x480 test screen and prints the scene on screen, the
 * menu state, the virtual size, the free count and the window size, then takes the activity
 * through pause, stop and destroy so that the save-on-stop path also runs.
 */
package com.garrevio.bida;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Starts the game under Robolectric, its host here, and prints what is on screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-mdpi")
public class Start {
	@Test
	public void run() {
		ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup();
		Main main = controller.get();
		System.out.println("On screen: " + main.currentDrawable.getClass().getSimpleName()
				+ " (menu state " + main.menu_scene.state + "), virtual size " + Main.rwidth + "x"
				+ Main.rheight + ", free count " + main.free_count + ", window "
				+ main.getWindow().getDecorView().getWidth() + "x"
				+ main.getWindow().getDecorView().getHeight());
		controller.pause().stop().destroy();
	}
}

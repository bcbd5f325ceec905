/*
 * Checks Main's activity-level behaviour under Robolectric: its launch defaults, the virtual
 * screen size kept as the surface is resized, music following window focus, preferences kept over
 * a relaunch, and the ad fallbacks.
 */
package com.garrevio.bida;

import static org.junit.Assert.*;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;

import com.fruitsmobile.basket.MotionService;
import com.fruitsmobile.basket.audio.SoundManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

public class MainTest extends GameCase {
	@Test
	public void launchShowsTheMenuWithDefaults() {
		assertSame(main.menu_scene, main.currentDrawable);
		assertEquals(0, main.menu_scene.state);
		assertFalse(SoundManager.isMusicOn());
		assertTrue(SoundManager.isSoundOn());
		assertEquals(3, main.free_count);
		assertEquals(View.INVISIBLE, main.bannerAdView.getVisibility());
		// Each analytics hit is written to the log under this tag, so the log shows the screen
		// view and the start and stop of Main.
		String log = ShadowLog.getLogsForTag("GoogleAnalytics").toString();
		assertTrue(log, log.contains("screen Bida Screen") && log.contains("start Main"));
		controller.pause().stop();
		assertTrue(ShadowLog.getLogsForTag("GoogleAnalytics").toString().contains("stop Main"));
	}

	@Test
	public void resizeKeepsAVirtualScreen480High() {
		// On the 800x480 test screen the virtual size equals the pixels, so the scale is 1.
		assertEquals(800, Main.rwidth, 0.01);
		assertEquals(1, MotionService.xScale, 0);
		View surface = ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
		// A 1280x720 layout keeps the height at 480, so the width becomes 1280*480/720 = 853.33
		// and a pixel is 480/720 = 0.6667 units.
		surface.layout(0, 0, 1280, 720);
		assertEquals(853.33, Main.rwidth, 0.01);
		assertEquals(480, Main.rheight, 0);
		assertEquals(0.6667, MotionService.yScale, 0.001);
		// A 640x480 layout gives a virtual 720x540 instead, 1.125 times each pixel count.
		surface.layout(0, 0, 640, 480);
		assertEquals(720, Main.rwidth, 0);
		assertEquals(540, Main.rheight, 0);
		assertEquals(1.125, MotionService.xScale, 0.001);
	}

	@Test
	public void focusPausesAndResumesTheMusic() {
		MediaPlayer[] music = new MediaPlayer[1];
		// The listener captures the MediaPlayer the game creates. The media info registers the
		// background music resource with Robolectric's player so that the resource can be prepared
		// and played.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> music[0] = player);
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.garrevio.bida/" + R.raw.bgmusic),
				new ShadowMediaPlayer.MediaInfo(1000, 0));
		SoundManager.setMusicOn(true);
		// The relaunch sets up the background music with music already on.
		restart();
		main.onWindowFocusChanged(false);
		assertFalse(music[0].isPlaying());
		main.onWindowFocusChanged(true);
		assertTrue(music[0].isPlaying());
	}

	@Test
	public void stopSavesThePreferences() {
		main.menu_scene.difficulty = 2;
		SoundManager.setSoundOn(false);
		// The relaunch runs pause, stop and destroy, and the values must be read back from what
		// was saved.
		restart();
		assertEquals(2, main.menu_scene.difficulty);
		assertFalse(SoundManager.isSoundOn());
	}

	@Test
	public void rewardedVideoFallsBackToTheInterstitial() {
		main.showHZVideoReward();
		assertEquals("Incentivized ad", ShadowToast.getTextOfLatestToast());
		// The first call uses up the fetched rewarded ad, so the second falls back to an
		// interstitial.
		main.showHZVideoReward();
		assertEquals("Interstitial ad", ShadowToast.getTextOfLatestToast());
		main.showHZBanner();
		assertEquals(View.VISIBLE, main.bannerAdView.getVisibility());
	}
}

/*
 * Taps through the main menu, the options, the shop and the level screen, and checks which scene,
 * game or saved value each tap leads to. The menu is a single column of rows, so each tap is
 * located by its row.
 */
package com.garrevio.bida;

import static org.junit.Assert.*;

import android.view.KeyEvent;
import android.view.View;

import com.fruitsmobile.basket.audio.SoundManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MenuTest extends GameCase {
	/** Touches a row of the menu's column: six rows, or seven in the shop. */
	private void tapRow(int row) {
		// Rows split the 480-unit height: row 0 is at y 40 in the six-row menu, and row 6 of the
		// shop is at 6.5*480/7, about 446.
		touch(400, (row + 0.5f) * 480 / (main.menu_scene.state == 3 ? 7 : 6));
	}

	@Test
	public void theMenuStartsEachMode() {
		// Rows 0 to 3 start eight-ball (16 balls), nine-ball (10 balls), the tutorial (with its
		// tip) and the level screen. The banner is hidden during play and shown again on the menu.
		tapRow(0);
		assertEquals(16, main.game_scene.table.balls.size());
		assertEquals(View.INVISIBLE, main.bannerAdView.getVisibility());
		main.backToMenu();
		assertEquals(View.VISIBLE, main.bannerAdView.getVisibility());
		tapRow(1);
		assertEquals(10, main.game_scene.table.balls.size());
		main.backToMenu();
		tapRow(3);
		assertNotNull(main.game_scene.tip);
		main.backToMenu();
		tapRow(2);
		assertSame(main.level_scene, main.currentDrawable);
	}

	@Test
	public void optionsAreKeptOverARestartAndBackReturns() {
		// Row 4 opens the options. One tap on each of their first five rows must turn sound off,
		// music on, the aim line and auto rotation on, and set difficulty 1, all still in place
		// after a relaunch.
		tapRow(4);
		for (int row = 0; row < 5; ++row)
			tapRow(row);
		assertTrue(main.game_scene.show_aim_out_line);
		main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertEquals(0, main.menu_scene.state);
		restart();
		assertFalse(SoundManager.isSoundOn());
		assertTrue(SoundManager.isMusicOn());
		assertTrue(main.menu_scene.show_aim_out_line);
		assertTrue(main.menu_scene.auto_rotation);
		assertEquals(1, main.menu_scene.difficulty);
		// Back on the top menu, a full key press finishes the activity.
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(main.isFinishing());
	}

	@Test
	public void theShopShowsTheFreeCountAndSellsPacks() {
		tapRow(5);
		assertEquals(3, main.menu_scene.state);
		// The shop shows the default free count of 3.
		assertEquals(3, main.menu_scene.pitchons);
		tapRow(1);
		assertEquals("Purchase interrupted. If money charged, reopen the game.", ShadowToast.getTextOfLatestToast());
		tapRow(6);
		assertEquals(0, main.menu_scene.state);
	}

	@Test
	public void bestScoresAreNotLowered() {
		main.menu_scene.saveScore(9000);
		// A lower score must leave the saved best unchanged. A level's score and stars must not
		// drop either, as read back into stage 1's panel at index 2.
		main.menu_scene.saveScore(4000);
		assertEquals(9000, settings().getInt("BestScore", 0));
		main.level_scene.saveScore(1, 2, 9000, 2);
		main.level_scene.saveScore(1, 2, 4000, 1);
		main.level_scene.initLevelPanel(1);
		assertEquals(9000, main.level_scene.scores[2]);
		assertEquals(2, main.level_scene.stars[2]);
	}

	@Test
	public void theLevelScreenStartsTheChosenLevel() {
		main.backToLevelLayer();
		// A touch near the top right moves to table index 1, and the touch at (250,112) starts one
		// of its levels, which has six balls.
		touch(700, 40);
		assertEquals(1, main.level_scene.getTableIndex());
		touch(250, 112);
		assertEquals(6, main.level_rule.getBallCount());
		// Back from a level game returns to the level screen, and a touch at its bottom centre
		// returns to the menu.
		main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertSame(main.level_scene, main.currentDrawable);
		touch(400, 450);
		assertSame(main.menu_scene, main.currentDrawable);
	}
}

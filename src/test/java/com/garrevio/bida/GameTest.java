/*
 * Drives whole games of Main under Robolectric through touches on its table, then checks the
 * table, the round state, the saved settings and the latest toast. A touch on the table both aims
 * and shoots, and each test reads the result straight after it, so the tests expect the shot to be
 * played out, with every ball at rest, by the time the touch returns. A round state of 4 marks a
 * finished game. A touch at the screen centre then leaves that game.
 */
package com.garrevio.bida;

import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.view.KeyEvent;

import com.fruitsmobile.basket.audio.SoundManager;

import com.garrevio.bida.ui.Table;

import org.junit.Test;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

public class GameTest extends GameCase {
	/** Lays the cue ball and the given ball in line with the bottom left pocket and shoots. */
	private Table potInCorner(int number) {
		Table table = main.game_scene.table;
		// The table is centred on the 800x480 screen with an 80-unit margin, so it is 640 by 320.
		// With the cue at (200,120) and the ball at (100,220), the line through them runs another
		// 100 across and 100 down to (0,320), the bottom left corner.
		table.respot(table.cue, 200, 120);
		// If no ball has that number, only the cue ball moves.
		for (Table.Ball b : table.balls)
			if (b.number == number)
				table.respot(b, 100, 220);
		// The touch lands on the object ball itself, so the aim follows that line.
		touchTable(100, 220);
		return table;
	}

	@Test
	public void eightAndNineBallRackTheirBalls() {
		main.startGame(main.rule8);
		assertSame(main.game_scene, main.currentDrawable);
		assertEquals(16, main.game_scene.table.balls.size());
		// Starting a second game replaces the first, and its score and state start again from 0.
		main.startGame(main.rule9);
		assertEquals(10, main.game_scene.table.balls.size());
		assertEquals(0, main.game_scene.table.roundstate.playerScore[0]);
		assertEquals(0, main.game_scene.table.roundstate.state);
	}

	@Test
	public void aTouchStrikesTheCueBallAndTheBallsComeToRest() {
		main.startGame(main.rule9);
		Table table = main.game_scene.table;
		// The touch lands at screen (560,240), towards the rack, and ball 1 must be the first ball
		// struck.
		touchTable(480, 160);
		assertEquals(1, table.firstHit);
		for (Table.Ball b : table.balls)
			assertTrue(b.vx == 0 && b.vy == 0);
		// 160 is the x to which a fouled cue ball is put back, as the next test shows, so the cue
		// ball must have left that spot.
		assertNotEquals(160, table.cue.x, 1);
	}

	@Test
	public void pottedBallsScoreInARowUnlessTheShotIsAFoul() {
		main.startGame(main.rule9);
		assertEquals(5000, potInCorner(1).roundstate.playerScore[0]);
		// The second pot in a row adds 6000 to the first 5000.
		assertEquals(11000, potInCorner(2).roundstate.playerScore[0]);
		// Ball 4 is potted while ball 3 is still on the table, so the pot stays but scores
		// nothing.
		Table table = potInCorner(4);
		assertEquals(11000, table.roundstate.playerScore[0]);
		assertFalse(table.balls.get(4).onTable);
		// From (600,280), a touch 30 across and 30 down aims at (640,320), the bottom right
		// corner, so the cue ball itself is potted. It must come back onto the table at x 160, and
		// the streak must drop to 0.
		table.respot(table.cue, 600, 280);
		touchTable(630, 310);
		assertTrue(table.cue.onTable);
		assertEquals(160, table.cue.x, 0);
		assertEquals(0, table.roundstate.streak);
	}

	@Test
	public void pottingTheEightEarlyLosesTheGame() {
		main.startGame(main.rule8);
		Table table = potInCorner(8);
		// In eight-ball, potting the 8 first ends the game at once with no score.
		assertEquals(4, table.roundstate.state);
		assertEquals(0, table.roundstate.playerScore[0]);
		touch(400, 240);
		assertSame(main.menu_scene, main.currentDrawable);
	}

	@Test
	public void theClockEndsATimedGameAndStopsWhilePaused() {
		main.startGame(main.rule9);
		potInCorner(1);
		// The 200 seconds pass while the activity is paused, so they must not count against the
		// clock.
		controller.pause();
		ShadowSystemClock.advanceBy(Duration.ofSeconds(200));
		controller.resume();
		Table table = potInCorner(2);
		assertEquals(0, table.roundstate.state);
		// These 180 seconds pass while the game runs, so the next shot finds the time gone and
		// ends the game. The 11000 from the two pots is then saved as the best score.
		ShadowSystemClock.advanceBy(Duration.ofSeconds(180));
		touchTable(300, 100);
		assertEquals(4, table.roundstate.state);
		assertEquals(11000, settings().getInt("BestScore", 0));
	}

	@Test
	public void clearingALevelGivesItsStarsAndATouchGoesOn() {
		// Stage 0, level 1 holds one ball, and one shot clears it. Its stars and score are saved
		// under the keys ending _0_0, so level 1 is stored at index 0.
		main.startGameInArcadeMode(0, 1);
		assertEquals(1, main.level_rule.getBallCount());
		touchTable(540, 220);
		assertEquals(4, main.game_scene.table.roundstate.state);
		assertEquals(1, settings().getInt("stars_0_0", 0));
		assertEquals(5000, settings().getInt("score_0_0", 0));
		// The touch after a cleared level starts the next level, which has three balls.
		touch(400, 240);
		assertEquals(3, main.level_rule.getBallCount());
		main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertSame(main.level_scene, main.currentDrawable);
	}

	@Test
	public void missingOrMalformedLevelsAndTheLevelCap() {
		// Stage 0 has no level 31, so a toast is shown and the menu comes back.
		main.startGameInArcadeMode(0, 31);
		assertEquals("load data error..", ShadowToast.getTextOfLatestToast());
		assertSame(main.menu_scene, main.currentDrawable);
		// A level string is rejected when a position has no comma or is not numeric.
		assertFalse(main.level_rule.init(0, 1, "160,160 300"));
		assertFalse(main.level_rule.init(0, 1, "160,160 a,b"));
		main.startGameInArcadeMode(1, 5);
		assertEquals(13, main.level_rule.getBallCount());
		// Level 30 is the last of stage 0, so asking for the next one only shows a toast.
		main.startGameInArcadeMode(0, 30);
		main.nextLevel();
		assertEquals("You reached the max level of this stage.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theTutorialGuidesAndIsKeptOnceFinished() {
		main.startGame(main.tutorial_rule);
		assertNotNull(main.game_scene.tip);
		touchTable(540, 220);
		// Finishing the tutorial sets guideShowed, and the flag must still be set after a
		// relaunch.
		assertTrue(main.guideShowed);
		restart();
		assertTrue(main.guideShowed);
	}

	@Test
	public void soundsPlayAtTheirEventsOnlyWhileSoundIsOn() throws Exception {
		// The pool is a private static field, so it is read by reflection with a null receiver.
		Field field = SoundManager.class.getDeclaredField("pool");
		field.setAccessible(true);
		ShadowSoundPool pool = shadowOf((SoundPool) field.get(null));
		main.startGame(main.tutorial_rule);
		touchTable(540, 220);
		for (int sound : new int[] { R.raw.hit, R.raw.collide, R.raw.pot, R.raw.honor })
			assertTrue(pool.wasResourcePlayed(sound));
		pool.clearPlayed();
		// Once sound is off, the same shot must not play the hit sound.
		SoundManager.setSoundOn(false);
		main.startGame(main.tutorial_rule);
		touchTable(540, 220);
		assertFalse(pool.wasResourcePlayed(R.raw.hit));
	}

	@Test
	public void backLeavesAGameAndDestroyKeepsItsScore() {
		main.startGame(main.rule9);
		potInCorner(1);
		main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertSame(main.menu_scene, main.currentDrawable);
		main.startGame(main.rule9);
		potInCorner(1);
		// Destroying the activity mid-game must still save the 5000 scored so far as the best
		// score.
		controller.pause().stop().destroy();
		assertEquals(5000, settings().getInt("BestScore", 0));
	}
}

package com.garrevio.bida.ui;

import android.os.SystemClock;

import com.fruitsmobile.basket.MotionService;
import com.fruitsmobile.basket.audio.SoundManager;
import com.fruitsmobile.basket.interfaces.Drawable;
import com.garrevio.bida.Main;
import com.garrevio.bida.rules.PoolRule;

/**
 * A game on the table, played by the current rule. The table is centred on the screen; a touch
 * strikes the cue ball toward it. The game clock stops while the game is paused.
 */
public class GameScene implements Drawable {
	public final Main main;
	public Table table = new Table();
	public boolean show_aim_out_line;
	/** The table art a level is played on, -1 for the default one. */
	public int tables = -1;
	/** The guidance a rule shows, if any. */
	public String tip;
	private PoolRule rule;
	private float width, height;
	private long started, pausedAt;
	private boolean paused;

	public GameScene(Main main) {
		this.main = main;
	}

	public void setRule(PoolRule rule) {
		this.rule = rule;
	}

	public void setTables(int tables) {
		this.tables = tables;
	}

	public void setSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public void start() {
		table = new Table();
		tip = null;
		rule.rack(table);
		started = SystemClock.uptimeMillis();
		paused = false;
		main.hideHZBanner();
	}

	public void pause() {
		if (!paused)
			pausedAt = SystemClock.uptimeMillis();
		paused = true;
	}

	private boolean timeUp() {
		int limit = rule.timeLimit(main.menu_scene.difficulty);
		long now = paused ? pausedAt : SystemClock.uptimeMillis();
		return limit > 0 && now - started >= limit * 1000L;
	}

	public void onTouchDown(int pointerId) {
		Table.RoundState roundstate = table.roundstate;
		if (roundstate.state == 4) {
			if (rule == main.level_rule)
				main.nextLevel();
			else
				main.backToMenu();
			return;
		}
		if (paused)
			started += SystemClock.uptimeMillis() - pausedAt;
		paused = false;
		if (!timeUp()) {
			table.shoot(MotionService.x[pointerId] - (width - Table.WIDTH) / 2,
					MotionService.y[pointerId] - (height - Table.HEIGHT) / 2);
			if (!rule.judge(table) && !timeUp())
				return;
		}
		roundstate.state = 4;
		if (rule.won(table))
			SoundManager.playSound(Main.SOUND_ID_HONOR);
		rule.gameOver(main, roundstate.playerScore[0]);
	}

	public void onKeyBack() {
		if (rule == main.level_rule)
			main.backToLevelLayer();
		else
			main.backToMenu();
	}
}

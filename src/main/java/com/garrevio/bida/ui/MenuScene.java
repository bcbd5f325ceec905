package com.garrevio.bida.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.fruitsmobile.basket.MotionService;
import com.fruitsmobile.basket.audio.SoundManager;
import com.fruitsmobile.basket.interfaces.Drawable;
import com.garrevio.bida.Main;

/**
 * The menu. Each panel is a column of buttons 300 wide in the middle of the screen, one row each:
 * state 0 the main panel (8-ball, 9-ball, arcade, tutorial, options, shop), state 2 the options
 * (sound, music, aim line, auto rotation, difficulty, back) and state 3 the coin shop (six packs,
 * back). A button's id is the panel's state times 10 plus its row; back is 10.
 */
public class MenuScene implements Drawable {
	private final Main main;
	public int state;
	public int difficulty;
	public boolean show_aim_out_line;
	public boolean auto_rotation;
	public boolean isFirstOpen;
	/** The free count the shop shows. */
	public long pitchons;
	private float width, height;

	public MenuScene(Main main) {
		this.main = main;
	}

	public void setSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public void show() {
		state = 0;
		if (main.bannerAdView != null)
			main.showHZBanner();
	}

	public void resetPitchons() {
		pitchons = main.free_count;
	}

	public void onTouchDown(int pointerId) {
		int rows = state == 3 ? 7 : 6;
		int row = (int) (MotionService.y[pointerId] * rows / height);
		if (Math.abs(MotionService.x[pointerId] - width / 2) > 150 || row >= rows)
			return;
		onButtonClick(state != 0 && row == rows - 1 ? 10 : state * 10 + row);
	}

	public void onButtonClick(int id) {
		switch (id) {
		case 0:
			main.startGame(main.rule8);
			break;
		case 1:
			main.startGame(main.rule9);
			break;
		case 2:
			main.backToLevelLayer();
			break;
		case 3:
			main.startGame(main.tutorial_rule);
			break;
		case 4:
			state = 2;
			break;
		case 5:
			resetPitchons();
			state = 3;
			break;
		case 10:
			state = 0;
			break;
		case 20:
			SoundManager.setSoundOn(!SoundManager.isSoundOn());
			break;
		case 21:
			SoundManager.setMusicOn(!SoundManager.isMusicOn());
			break;
		case 22:
			main.setAimOutLineVisible(show_aim_out_line = !show_aim_out_line);
			break;
		case 23:
			main.setAutoRotation(auto_rotation = !auto_rotation);
			break;
		case 24:
			difficulty = (difficulty + 1) % 3;
			break;
		default:
			main.shopping(Main.MSG_COIN_199 + id - 30);
		}
	}

	/** Keeps the best score in the game's preferences. */
	public void saveScore(int score) {
		SharedPreferences settings = main.getSharedPreferences(Main.PREFS_NAME, Context.MODE_PRIVATE);
		if (score > settings.getInt("BestScore", 0))
			settings.edit().putInt("BestScore", score).commit();
	}
}

package com.garrevio.bida.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.fruitsmobile.basket.MotionService;
import com.fruitsmobile.basket.interfaces.Drawable;
import com.garrevio.bida.Main;

/**
 * The arcade screen: a bar of 80 at the top to change the table (stage; left half previous, right
 * half next), a bar of 80 at the bottom to go back, and between them a grid of 6 by 5 levels, 600
 * wide in the middle. Button ids: 0 previous table, 1 next table, 2 back.
 */
public class LevelScene implements Drawable {
	public static final int LEVELS = 30;
	private final Main main;
	private float width, height;
	private int table, tableCount = 1;
	/** The selected table's best score and stars for each level. */
	public final int[] scores = new int[LEVELS], stars = new int[LEVELS];

	public LevelScene(Main main) {
		this.main = main;
	}

	public void setSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public int getTableIndex() {
		return table;
	}

	/** Counts the tables that have levels. */
	public void initTable() {
		try {
			tableCount = main.getAssets().list("levels").length;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void initLevelPanel(int table) {
		this.table = table;
		SharedPreferences settings = settings();
		for (int i = 0; i < LEVELS; ++i) {
			scores[i] = settings.getInt("score_" + table + "_" + i, 0);
			stars[i] = settings.getInt("stars_" + table + "_" + i, 0);
		}
	}

	/** Keeps a level's best score and its stars. */
	public void saveScore(int stage, int level0, int score, int stars) {
		SharedPreferences settings = settings();
		if (score > settings.getInt("score_" + stage + "_" + level0, 0))
			settings.edit().putInt("score_" + stage + "_" + level0, score)
					.putInt("stars_" + stage + "_" + level0, stars).commit();
	}

	private SharedPreferences settings() {
		return main.getSharedPreferences(Main.PREFS_NAME, Context.MODE_PRIVATE);
	}

	public void onTouchDown(int pointerId) {
		float x = MotionService.x[pointerId], y = MotionService.y[pointerId];
		int column = (int) Math.floor((x - (width - 600) / 2) / 100);
		if (y < 80)
			onButtonClick(x < width / 2 ? 0 : 1);
		else if (y > height - 80)
			onButtonClick(2);
		else if (column >= 0 && column < 6)
			main.startGameInArcadeMode(table, (int) ((y - 80) / (height - 160) * 5) * 6 + column + 1);
	}

	public void onButtonClick(int id) {
		if (id == 0)
			initLevelPanel(Math.max(0, table - 1));
		else if (id == 1)
			initLevelPanel(Math.min(tableCount - 1, table + 1));
		else if (id == 2)
			main.backToMenu();
	}
}

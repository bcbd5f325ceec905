package com.garrevio.bida;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Reads the arcade levels from assets/levels/stage<stage>.txt, one line a level.
 */
public class LevelManager {
	private static LevelManager instance;

	public static LevelManager getInstance() {
		if (instance == null)
			instance = new LevelManager();
		return instance;
	}

	/**
	 * Returns the line of the given 1-based level, or null when the stage or level is missing.
	 */
	public String loadData(Context context, int level, int stage) {
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(
				context.getAssets().open("levels/stage" + stage + ".txt")))) {
			String line = null;
			for (int i = 0; i < level && (line = reader.readLine()) != null; ++i) {
			}
			return line;
		} catch (Exception ex) {
			return null;
		}
	}
}

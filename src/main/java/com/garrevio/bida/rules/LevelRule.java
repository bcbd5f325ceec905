package com.garrevio.bida.rules;

import com.garrevio.bida.Main;
import com.garrevio.bida.ui.Table;

/**
 * An arcade level: pot every ball. A level's data is a line of positions "x,y" in table units
 * separated by spaces, the cue ball's first; the level is over when the table is cleared.
 */
public class LevelRule extends PoolRule {
	private float[] layout;

	/** Reads a level's layout; false when the data is missing or malformed. */
	public boolean init(int stage, int level, String data) {
		try {
			String[] values = data.trim().split("[ ,]");
			float[] read = new float[values.length];
			for (int i = 0; i < values.length; ++i)
				read[i] = Float.parseFloat(values[i]);
			if (read.length < 4 || read.length % 2 != 0)
				return false;
			layout = read;
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	public int getBallCount() {
		return layout.length / 2 - 1;
	}

	public void rack(Table table) {
		table.respot(table.cue, layout[0], layout[1]);
		for (int i = 2; i < layout.length; i += 2)
			table.add(i / 2, layout[i], layout[i + 1]);
	}

	public void gameOver(Main main, int score) {
		main.saveScore(score);
	}
}

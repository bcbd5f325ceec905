package com.garrevio.bida.rules;

import com.garrevio.bida.ui.Table;

/** Timed one-player 9-ball: balls 1 to 9, and the cue ball must hit the lowest ball first. */
public class Time9Ball1P extends PoolRule {
	public void rack(Table table) {
		table.rack(new int[] { 1, 2, 3, 2, 1 }, new int[] { 1, 2, 3, 4, 9, 5, 6, 7, 8 });
	}

	public int timeLimit(int difficulty) {
		return 180 - 30 * difficulty;
	}

	protected boolean foul(Table table) {
		int lowest = Integer.MAX_VALUE;
		for (Table.Ball b : table.balls)
			if (b.number > 0 && (b.onTable || table.potted.contains(b)))
				lowest = Math.min(lowest, b.number);
		return super.foul(table) || table.firstHit != lowest;
	}
}

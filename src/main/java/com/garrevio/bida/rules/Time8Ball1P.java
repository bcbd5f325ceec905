package com.garrevio.bida.rules;

import com.garrevio.bida.ui.Table;

/** Timed one-player 8-ball: 15 balls, and potting the 8 before the others loses the game. */
public class Time8Ball1P extends PoolRule {
	public void rack(Table table) {
		table.rack(new int[] { 1, 2, 3, 4, 5 },
				new int[] { 1, 9, 2, 10, 8, 3, 11, 4, 12, 5, 13, 6, 14, 7, 15 });
	}

	public int timeLimit(int difficulty) {
		return 300 - 60 * difficulty;
	}

	/** Whether the 8 went down with other balls left. */
	private boolean eightEarly(Table table) {
		for (Table.Ball b : table.balls)
			if (b.number == 8)
				return !b.onTable && table.left() > 0;
		return false;
	}

	protected boolean foul(Table table) {
		return super.foul(table) || eightEarly(table);
	}

	public boolean judge(Table table) {
		return super.judge(table) || eightEarly(table);
	}
}

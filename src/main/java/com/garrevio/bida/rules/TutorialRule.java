package com.garrevio.bida.rules;

import com.garrevio.bida.Main;
import com.garrevio.bida.ui.Table;

/** The guided table: one ball in line with a corner pocket; potting it finishes the tutorial. */
public class TutorialRule extends PoolRule {
	public void rack(Table table) {
		table.respot(table.cue, 440, 120);
		table.add(1, 540, 220);
		listener.tip = "Touch the ball: the cue ball is struck toward where you touch.";
	}

	public boolean judge(Table table) {
		listener.tip = "Touch the ball so that it runs on into a pocket.";
		return super.judge(table);
	}

	public void gameOver(Main main, int score) {
		main.guideShowed = true;
	}
}

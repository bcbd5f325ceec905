package com.garrevio.bida.rules;

import com.garrevio.bida.Main;
import com.garrevio.bida.ui.GameScene;
import com.garrevio.bida.ui.Table;

/**
 * The rules of a one-player game: how the balls are laid out and how each shot is judged. Each
 * object ball potted without a foul scores 5000, plus 1000 for each ball potted in a row before it.
 */
public abstract class PoolRule {
	protected GameScene listener;

	public void setEventListener(GameScene listener) {
		this.listener = listener;
	}

	/** Lays the object balls out on a new table. */
	public abstract void rack(Table table);

	/** Seconds a game may last at the menu's difficulty, 0 for no limit. */
	public int timeLimit(int difficulty) {
		return 0;
	}

	/** Whether the last shot was a foul: here, when it potted the cue ball. */
	protected boolean foul(Table table) {
		return !table.cue.onTable;
	}

	/** Scores the last shot, puts a potted cue ball back, and returns whether the game is over. */
	public boolean judge(Table table) {
		Table.RoundState roundstate = table.roundstate;
		if (foul(table) || table.potted.isEmpty())
			roundstate.streak = 0;
		else
			for (int i = table.potted.size(); i > 0; --i)
				roundstate.playerScore[0] += 5000 + 1000 * roundstate.streak++;
		if (!table.cue.onTable)
			table.respot(table.cue, Table.WIDTH / 4, Table.HEIGHT / 2);
		return won(table);
	}

	public boolean won(Table table) {
		return table.left() == 0;
	}

	/** Keeps the result of a game that is over. */
	public void gameOver(Main main, int score) {
		main.menu_scene.saveScore(score);
	}
}

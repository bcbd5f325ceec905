package com.garrevio.bida.ui;

import com.fruitsmobile.basket.audio.SoundManager;
import com.garrevio.bida.Main;

import java.util.ArrayList;
import java.util.List;

/**
 * The pool table: its balls and the physics that runs a shot to rest. Positions are in table units,
 * (0, 0) at the top left cushion; the six pockets are at the corners and the middles of the long
 * sides.
 */
public class Table {
	public static final float WIDTH = 640, HEIGHT = 320, R = 10, POCKET = 18;
	static final float FRICTION = 0.02f, MAX_SPEED = 9;
	static final float[][] POCKETS = { { 0, 0 }, { WIDTH / 2, 0 }, { WIDTH, 0 }, { 0, HEIGHT },
			{ WIDTH / 2, HEIGHT }, { WIDTH, HEIGHT } };

	public static class Ball {
		public final int number;
		public float x, y, vx, vy;
		public boolean onTable = true;

		Ball(int number) {
			this.number = number;
		}
	}

	public static class RoundState {
		/** 4 once the round is over. */
		public int state;
		public final int[] playerScore = new int[2];
		/** Balls potted in a row without a foul or a miss. */
		public int streak;
	}

	public final RoundState roundstate = new RoundState();
	public final List<Ball> balls = new ArrayList<Ball>();
	public final Ball cue = add(0, WIDTH / 4, HEIGHT / 2);
	/** What the last shot did: the number of the ball the cue ball hit first (-1 for none), and the object balls it potted. */
	public int firstHit;
	public final List<Ball> potted = new ArrayList<Ball>();

	public Ball add(int number, float x, float y) {
		Ball b = new Ball(number);
		b.x = x;
		b.y = y;
		balls.add(b);
		return b;
	}

	/**
	 * Racks balls in rows from the foot spot toward the foot cushion; rows[i] balls in row i,
	 * numbered in order from numbers.
	 */
	public void rack(int[] rows, int[] numbers) {
		float d = 2 * R + 0.1f;
		int n = 0;
		for (int r = 0; r < rows.length; ++r)
			for (int c = 0; c < rows[r]; ++c)
				add(numbers[n++], WIDTH * 3 / 4 + r * d * 0.866f, HEIGHT / 2 + (c - (rows[r] - 1) / 2f) * d);
	}

	/** Puts a ball back on the table at (x, y), or right of it where that is taken. */
	public void respot(Ball b, float x, float y) {
		b.onTable = true;
		b.vx = b.vy = 0;
		b.x = x;
		b.y = y;
		for (Ball o : balls)
			if (o != b && o.onTable && Math.hypot(o.x - b.x, o.y - b.y) < 2 * R) {
				respot(b, x + 2 * R, y);
				return;
			}
	}

	/** The object balls still on the table. */
	public int left() {
		int n = 0;
		for (Ball b : balls)
			if (b.onTable && b.number > 0)
				++n;
		return n;
	}

	/** Strikes the cue ball toward (x, y), harder the farther that is, and runs the balls to rest. */
	public void shoot(float x, float y) {
		float dx = x - cue.x, dy = y - cue.y, d = (float) Math.hypot(dx, dy);
		firstHit = -1;
		potted.clear();
		if (d == 0)
			return;
		float speed = Math.min(MAX_SPEED, d / 20);
		cue.vx = dx / d * speed;
		cue.vy = dy / d * speed;
		SoundManager.playSound(Main.SOUND_ID_HIT);
		for (boolean moving = true; moving;) {
			for (Ball b : balls)
				move(b);
			moving = false;
			for (int i = 0; i < balls.size(); ++i) {
				for (int j = i + 1; j < balls.size(); ++j)
					collide(balls.get(i), balls.get(j));
				Ball b = balls.get(i);
				moving |= b.onTable && (b.vx != 0 || b.vy != 0);
			}
		}
	}

	/** Moves a ball one step with rolling friction, into a pocket or off a cushion. */
	private void move(Ball b) {
		float speed = (float) Math.hypot(b.vx, b.vy);
		if (!b.onTable || speed == 0)
			return;
		b.x += b.vx;
		b.y += b.vy;
		float slowed = Math.max(0, speed - FRICTION) / speed;
		b.vx *= slowed;
		b.vy *= slowed;
		for (float[] p : POCKETS) {
			if (Math.hypot(b.x - p[0], b.y - p[1]) < POCKET) {
				b.onTable = false;
				b.vx = b.vy = 0;
				if (b != cue)
					potted.add(b);
				SoundManager.playSound(Main.SOUND_ID_POT);
				return;
			}
		}
		if (b.x < R || b.x > WIDTH - R) {
			b.x = b.x < R ? 2 * R - b.x : 2 * (WIDTH - R) - b.x;
			b.vx = -b.vx;
			SoundManager.playSound(Main.SOUND_ID_COLLIDEEDGE);
		}
		if (b.y < R || b.y > HEIGHT - R) {
			b.y = b.y < R ? 2 * R - b.y : 2 * (HEIGHT - R) - b.y;
			b.vy = -b.vy;
			SoundManager.playSound(Main.SOUND_ID_COLLIDEEDGE);
		}
	}

	/** An elastic collision of two equal balls: they swap their speeds along the line of centres. */
	private void collide(Ball a, Ball b) {
		float dx = b.x - a.x, dy = b.y - a.y, d = (float) Math.hypot(dx, dy);
		if (!a.onTable || !b.onTable || d >= 2 * R || d == 0)
			return;
		float nx = dx / d, ny = dy / d, closing = (a.vx - b.vx) * nx + (a.vy - b.vy) * ny;
		float apart = (2 * R - d) / 2;
		a.x -= nx * apart;
		a.y -= ny * apart;
		b.x += nx * apart;
		b.y += ny * apart;
		if (closing <= 0)
			return;
		a.vx -= closing * nx;
		a.vy -= closing * ny;
		b.vx += closing * nx;
		b.vy += closing * ny;
		if (firstHit < 0 && (a == cue || b == cue))
			firstHit = a == cue ? b.number : a.number;
		SoundManager.playSound(Main.SOUND_ID_COLLIDE);
	}
}

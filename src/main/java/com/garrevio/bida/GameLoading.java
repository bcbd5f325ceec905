package com.garrevio.bida;

import com.fruitsmobile.basket.interfaces.Drawable;

/**
 * The screen the engine shows while the game loads.
 */
public class GameLoading implements Drawable {
	public float width, height;

	public void setSize(float width, float height) {
		this.width = width;
		this.height = height;
	}
}

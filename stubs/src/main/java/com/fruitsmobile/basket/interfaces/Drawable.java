package com.fruitsmobile.basket.interfaces;

/** Stand-in for the basket engine's drawable: a screen the engine shows, sized in virtual units. */
public interface Drawable {
	void setSize(float width, float height);
}

package com.fruitsmobile.basket;

/** Stand-in for the basket engine's touch state: the scale to virtual units and where each pointer went down. */
public class MotionService {
	public static float xScale = 1, yScale = 1;
	public static final float[] x = new float[10], y = new float[10];
}

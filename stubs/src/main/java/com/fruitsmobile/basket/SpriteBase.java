package com.fruitsmobile.basket;

/** Stand-in for the basket engine's sprite base: nothing is drawn, so only the recommit flag is kept. */
public class SpriteBase {
	public static boolean forceNeedRecommit;
}

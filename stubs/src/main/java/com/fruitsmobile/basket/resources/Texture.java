package com.fruitsmobile.basket.resources;

/** Stand-in for the basket engine's texture: only the filter setting is kept. */
public class Texture {
	public static int texture_filter;
}

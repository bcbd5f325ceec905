package com.fruitsmobile.basket.opengl;

/** Stand-in for the basket engine's OpenGL ES 2 wrapper (the renderer is not rebuilt). */
public interface GL20 {
	void glClearColor(float red, float green, float blue, float alpha);

	void glClear(int mask);
}

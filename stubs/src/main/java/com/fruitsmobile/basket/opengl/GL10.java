package com.fruitsmobile.basket.opengl;

/** Stand-in for the basket engine's OpenGL ES 1 wrapper (the renderer is not rebuilt). */
public interface GL10 {
	int GL_NEAREST = 0x2600, GL_LINEAR = 0x2601, GL_COLOR_BUFFER_BIT = 0x4000;

	void glClearColor(float red, float green, float blue, float alpha);

	void glClear(int mask);
}

package com.fruitsmobile.basket;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.fruitsmobile.basket.interfaces.Drawable;
import com.fruitsmobile.basket.opengl.GL10;
import com.fruitsmobile.basket.opengl.GL20;

/**
 * Stand-in for the basket engine's game activity, which is not rebuilt here. A plain view stands
 * for its GL surface: its size is passed to onSurfaceChanged and its touches, in virtual units, to
 * onTouchDown. Nothing is drawn.
 */
public abstract class GameActivity extends Activity {
	protected GameEngine engine;
	public Drawable currentDrawable;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		currentDrawable = engine.loading;
		setContentView(new View(this) {
			@Override
			protected void onSizeChanged(int w, int h, int oldw, int oldh) {
				onSurfaceChanged((GL10) null, w, h);
			}

			@Override
			public boolean onTouchEvent(MotionEvent event) {
				int action = event.getActionMasked();
				if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
					int index = event.getActionIndex(), id = event.getPointerId(index);
					MotionService.x[id] = event.getX(index) * MotionService.xScale;
					MotionService.y[id] = event.getY(index) * MotionService.yScale;
					onTouchDown(id);
				}
				return true;
			}
		});
	}

	public void setCurrentDrawable(Drawable d) {
		currentDrawable = d;
	}

	public void onSurfaceChanged(GL10 gl, int width, int height) {
	}

	public void onSurfaceChanged(GL20 gl, int width, int height) {
	}

	public void onDrawFrame(GL10 gl) {
	}

	public void onDrawFrame(GL20 gl) {
	}

	public void onTouchDown(int pointerId) {
	}
}

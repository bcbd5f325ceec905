package com.fruitsmobile.basket.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.util.SparseIntArray;

/**
 * Stand-in for the basket engine's sound manager: keeps the music and sound switches and plays
 * through Android's MediaPlayer (background music) and SoundPool (effects).
 */
public class SoundManager {
	private static SoundManager instance;
	private static boolean musicOn, soundOn = true, paused;
	private static float musicVolume = 1;
	private static MediaPlayer music;
	private static SoundPool pool;
	private static final SparseIntArray sounds = new SparseIntArray();

	public static SoundManager getInstance() {
		if (instance == null) {
			instance = new SoundManager();
			pool = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);
		}
		return instance;
	}

	public static void setBgMusic(Context context, int resId) {
		music = MediaPlayer.create(context, resId);
		if (music != null) {
			music.setLooping(true);
			setMusicVolume(musicVolume);
			update();
		}
	}

	public static void setMusicVolume(float volume) {
		musicVolume = volume;
		if (music != null)
			music.setVolume(volume, volume);
	}

	public static void prepareSound(int id, Context context, int resId) {
		getInstance();
		sounds.put(id, pool.load(context, resId, 1));
	}

	/** Plays a prepared sound, only while sound is on and the game is not paused. */
	public static void playSound(int id) {
		if (soundOn && !paused && pool != null)
			pool.play(sounds.get(id), 1, 1, 1, 0, 1);
	}

	public static void onResume() {
		paused = false;
		update();
	}

	public static void onPause() {
		paused = true;
		update();
	}

	public static void dispose() {
		if (music != null)
			music.release();
		music = null;
		if (pool != null)
			pool.release();
		pool = null;
		instance = null;
		sounds.clear();
	}

	public static void setMusicOn(boolean on) {
		musicOn = on;
		update();
	}

	public static void setSoundOn(boolean on) {
		soundOn = on;
	}

	public static boolean isMusicOn() {
		return musicOn;
	}

	public static boolean isSoundOn() {
		return soundOn;
	}

	private static void update() {
		if (music == null)
			return;
		if (musicOn && !paused)
			music.start();
		else if (music.isPlaying())
			music.pause();
	}
}

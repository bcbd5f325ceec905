/*
 * Relays Facebook session changes to listeners kept in two static lists, one for login results and
 * one for logout steps. Callers register through the add methods, and the on methods then call
 * every registered listener in the order it was added.
 */
package com.doodlemobile.gamecenter.facebook;

import java.util.LinkedList;

/** Tells the registered listeners when a Facebook session logs in or out. */
public class SessionEvents {
	/**
	 * These lists are shared by the whole process. Nothing here removes a listener, so one added
	 * twice hears each event twice.
	 */
	private static final LinkedList<AuthListener> mAuthListeners = new LinkedList<AuthListener>();
	private static final LinkedList<LogoutListener> mLogoutListeners = new LinkedList<LogoutListener>();

	public interface AuthListener {
		void onAuthSucceed();

		void onAuthFail(String error);
	}

	public interface LogoutListener {
		void onLogoutBegin();

		void onLogoutFinish();
	}

	public static void addAuthListener(AuthListener listener) {
		mAuthListeners.add(listener);
	}

	public static void addLogoutListener(LogoutListener listener) {
		mLogoutListeners.add(listener);
	}

	public static void onLoginSuccess() {
		for (AuthListener listener : mAuthListeners)
			listener.onAuthSucceed();
	}

	public static void onLoginError(String error) {
		for (AuthListener listener : mAuthListeners)
			listener.onAuthFail(error);
	}

	public static void onLogoutBegin() {
		for (LogoutListener listener : mLogoutListeners)
			listener.onLogoutBegin();
	}

	public static void onLogoutFinish() {
		for (LogoutListener listener : mLogoutListeners)
			listener.onLogoutFinish();
	}
}

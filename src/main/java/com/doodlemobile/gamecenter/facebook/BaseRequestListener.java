package com.doodlemobile.gamecenter.facebook;

import com.facebook.android.AsyncFacebookRunner.RequestListener;

/** A request listener whose subclasses handle only the response. */
public abstract class BaseRequestListener implements RequestListener {
}

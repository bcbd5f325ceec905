package com.facebook.android;

import android.content.Context;
import android.os.Bundle;

import org.json.simple.JSONObject;

/**
 * Stand-in for the Facebook SDK's request runner: logout ends the session, and a request is
 * answered with what it was sent (path, method and parameters) as JSON.
 */
public class AsyncFacebookRunner {
	public interface RequestListener {
		void onComplete(String response, Object state);
	}

	private final Facebook fb;

	public AsyncFacebookRunner(Facebook fb) {
		this.fb = fb;
	}

	public void logout(Context context, RequestListener listener) {
		fb.logout();
		listener.onComplete("true", null);
	}

	@SuppressWarnings("unchecked")
	public void request(String graphPath, Bundle parameters, String httpMethod,
			RequestListener listener, Object state) {
		JSONObject response = new JSONObject();
		for (String key : parameters.keySet()) {
			Object value = parameters.get(key);
			response.put(key, value instanceof byte[] ? new String((byte[]) value) : value);
		}
		response.put("path", graphPath);
		response.put("method", httpMethod);
		listener.onComplete(response.toJSONString(), state);
	}
}

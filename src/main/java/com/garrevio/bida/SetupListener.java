package com.garrevio.bida;

import com.garrevio.bida.util.IabHelper;
import com.garrevio.bida.util.IabResult;

// Listener that's called when the billing setup finishes
class SetupListener implements IabHelper.OnIabSetupFinishedListener {
	final Main activity;
	SetupListener(Main activity) {
		this.activity = activity;
	}
	
	@Override
	public void onIabSetupFinished(IabResult result) {
		// On failure nothing further happens and no owned purchases are consumed.
		if (result.isSuccess()) {
			// IAB is fully set up. Now, let's get an inventory of
			// stuff we own.
			activity.mHelper.queryInventoryAsync(activity.mGotInventoryListener);
		}
	}
}

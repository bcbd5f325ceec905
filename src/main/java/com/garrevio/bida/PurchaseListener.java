/*
 * Receives the purchase-flow result. A failure shows a toast and stops, while a success consumes
 * the purchase at once, so ConsumeListener credits the coins and the SKU can be bought again.
 */
package com.garrevio.bida;

import android.widget.Toast;

import com.garrevio.bida.util.IabHelper;
import com.garrevio.bida.util.IabResult;
import com.garrevio.bida.util.Purchase;

class PurchaseListener implements IabHelper.OnIabPurchaseFinishedListener {
	final Main activity;
	public PurchaseListener(Main activity) {
		this.activity = activity;
	}

	@Override
	public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
    	if (result.isFailure()) {
    		Toast.makeText(activity, "Purchase interrupted. If money charged, reopen the game.", Toast.LENGTH_LONG).show();
    		return;
    	}
    	
    	// update UI and state as needed.
    	activity.mHelper.consumeAsync(purchase, activity.mConsumeFinishedListener);
	}
}

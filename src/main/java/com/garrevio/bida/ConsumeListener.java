/*
 * Completes a coin purchase after it is consumed. On success it shows a toast, finds the SKU's
 * index in Main.coin_ids and adds the matching Main.COUNT entry to the saved coin count. On
 * failure it shows an error toast.
 */
package com.garrevio.bida;

import android.widget.Toast;

import com.garrevio.bida.util.IabHelper;
import com.garrevio.bida.util.IabResult;
import com.garrevio.bida.util.Purchase;

class ConsumeListener implements IabHelper.OnConsumeFinishedListener {
	final Main activity;
	public ConsumeListener(Main activity) {
		this.activity = activity;
	}
	
	@Override
	public void onConsumeFinished(Purchase purchase, IabResult result) {
		if (result.isSuccess()) {
    		Toast.makeText(activity, "Purchase successful.", Toast.LENGTH_LONG).show();

    		String sku = purchase.getSku();
    		if(sku == null)
    			return;
    		int idx = -1;
    		for(int i = 0; i < Main.coin_ids.length; ++i) {
    			if(sku.equals(Main.coin_ids[i])) {
    				idx = i;
    				break;
    			}
    		}
    		
    		if(idx == -1) 
    			return;
    		
    		// The count is reread from storage, so buying coin_499 (index 1, 14 coins) with 3
    		// stored saves 17.
    		long freec = activity.loadCount();
    		freec += Main.COUNT[idx];
    		activity.saveCount(freec);

    	} else {
    		// handle error
    		Toast.makeText(activity, "Error Purchasing. If money charged, reopen the game.", Toast.LENGTH_LONG).show();
    	}
	}
}

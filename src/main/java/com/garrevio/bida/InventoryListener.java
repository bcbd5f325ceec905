/*
 * Handles the startup inventory query. A failure does nothing; otherwise it consumes the first
 * coin SKU still owned, in coin_ids order, so ConsumeListener credits it. Only one is consumed per
 * query.
 */
package com.garrevio.bida;

import com.garrevio.bida.util.IabHelper;
import com.garrevio.bida.util.IabResult;
import com.garrevio.bida.util.Inventory;

class InventoryListener implements IabHelper.QueryInventoryFinishedListener {
	final Main activity;
	public InventoryListener(Main activity) {
		this.activity = activity;
	}

	@Override
	public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
    	if (result.isFailure()) {
    		return;
    	}
    	
    	for(int i = 0; i < Main.coin_ids.length; ++i) {
    		if(inventory.hasPurchase(Main.coin_ids[i])) {
    			// consume the first owned coin purchase
    			activity.mHelper.consumeAsync(inventory.getPurchase(Main.coin_ids[i]), activity.mConsumeFinishedListener);
    			break;
    		}
    	}
		
	}
}

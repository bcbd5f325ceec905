package com.garrevio.bida;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.android.vending.billing.Store;
import com.garrevio.bida.util.Purchase;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BillingTest extends GameCase {
	@After
	public void unpaid() {
		Store.set(false);
	}

	@Test
	public void anOwnedPackIsConsumedAndCreditedAtStart() {
		Store.set(true, "coin_499");
		restart();
		// An owned pack found at start is consumed and credited both in memory and in the FREEC
		// preference.
		assertEquals(17, main.free_count);
		assertEquals(17, settings().getLong("FREEC", 0));
	}

	@Test
	public void anUnpaidStoreRefusesThePurchase() {
		main.shopping(Main.MSG_COIN_999);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Purchase interrupted. If money charged, reopen the game.", ShadowToast.getTextOfLatestToast());
		// A refused purchase leaves the count at its starting 3.
		assertEquals(3, main.loadCount());
	}

	@Test
	public void aPaidPurchaseComesBackThroughTheActivityResult() {
		Store.set(true);
		main.shopping(Main.MSG_COIN_999);
		shadowOf(Looper.getMainLooper()).idle();
		Intent screen = shadowOf(main).getNextStartedActivityForResult().intent;
		// Request code 1 is not the purchase's, so the call returns false and keeps the listener.
		// The matching result then raises the count from 3 to 33.
		assertFalse(main.mHelper.handleActivityResult(1, Activity.RESULT_OK, screen));
		shadowOf(main).receiveResult(screen, Activity.RESULT_OK, screen);
		assertEquals("Purchase successful.", ShadowToast.getTextOfLatestToast());
		assertEquals(33, main.loadCount());
	}

	@Test
	public void aFailedConsumeOrAnUnknownProductCreditsNothing() {
		// coin_199 is not owned, so its consume fails. gems is consumed, but as a product that is
		// not a pack it leaves the count at 3.
		main.mHelper.consumeAsync(new Purchase("coin_199"), main.mConsumeFinishedListener);
		assertEquals("Error Purchasing. If money charged, reopen the game.", ShadowToast.getTextOfLatestToast());
		Store.set(true, "gems");
		main.mHelper.consumeAsync(new Purchase("gems"), main.mConsumeFinishedListener);
		assertEquals("Purchase successful.", ShadowToast.getTextOfLatestToast());
		assertEquals(3, main.loadCount());
	}
}

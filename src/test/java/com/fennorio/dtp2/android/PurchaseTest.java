/*
 * Registers a Play Store billing service with the shadow package manager before launch, then opens
 * the customise screen and checks three purchase paths. The unlock-now button starts a purchase
 * flow that ends cancelled and grants nothing. A purchases-updated broadcast whose signature does
 * not verify is dropped. The inventory refresh on each resume clears an ad-free flag set by hand,
 * both on customise and on world select. Billing state is read from the BillingManager fields and
 * from log lines under its tag.
 */
package com.fennorio.dtp2.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import app.avatar2.CustomizeAvatarScreen;
import app.avatar2.WorldSelectScreen;
import app.billing.purchase.PurchaseController;
import app.billing.purchase.manager.BillingManager;
import com.fennorio.dtp2.avatar.AvatarSkin;

/** Purchases from the customise screen, with the Play Store's billing service present; the stand-in answers unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-xxhdpi")
public class PurchaseTest {

	Start s;
	BillingManager billing;

	@Before
	public void openCustomiseWithBilling() {
		// The intent given to addResolveInfoForIntent has to match, by action and package, the one
		// the billing code binds with, or the resolver finds nothing.
		ResolveInfo info = new ResolveInfo();
		info.serviceInfo = new ServiceInfo();
		info.serviceInfo.packageName = "com.android.vending";
		info.serviceInfo.name = "com.android.vending.billing.InAppBillingService";
		Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
		Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(bind, info);
		s = CustomiseTest.openCustomise(new Start().launch().frames(60)).frames(10);
		billing = ((PurchaseController) s.game().purchases).billingManager;
		assertTrue(billing.setupComplete);
		// 0 is the billing OK response code.
		assertEquals(0, billing.lastResponseCode);
	}

	/**
	 * Scans each log entry under the BillingManager tag and returns true on the first message that
	 * contains text; returns false when the tag has no entries or none match.
	 */
	boolean logged(String text) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BillingManager")) {
			if (item.msg.contains(text)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void unlockNowLaunchesThePurchaseAnsweredUnpaidAndNothingIsGranted() {
		assertTrue(billing.skuDetailsMap.containsKey(AvatarSkin.PIGGY_BANK.getIapId()));
		// These two taps select the piggy-bank skin; the asserts that follow check the selection
		// rather than relying on the coordinates.
		s.tap(782, 96).frames(30).tap(715, 26);
		CustomizeAvatarScreen screen = (CustomizeAvatarScreen) s.screen();
		assertEquals(AvatarSkin.PIGGY_BANK, screen.selectedSkin);
		assertTrue(screen.unlockNowButton.g_2);
		s.tap(716, 399).frames(10);
		// After the cancelled flow the skin stays locked and ads stay on.
		assertTrue(logged("user cancelled the purchase flow"));
		assertTrue(screen.skinOwnership.isLocked(AvatarSkin.PIGGY_BANK));
		assertFalse(s.game().adManager.isAdFree());
	}

	@Test
	public void anUnverifiedPurchaseIsDropped() {
		// A purchase record for the skin with purchaseState 0 and a token; paired with a signature
		// that fails verification, it must leave purchases empty.
		String json = "{\"productId\":\"" + AvatarSkin.PIGGY_BANK.getIapId() + "\",\"purchaseState\":0,\"purchaseToken\":\"t\"}";
		s.launcher.sendBroadcast(new Intent("com.android.vending.billing.PURCHASES_UPDATED")
				.putExtra("RESPONSE_CODE", 0)
				.putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(Collections.singletonList(json)))
				.putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>(Collections.singletonList("c2lnbmF0dXJl"))));
		s.frames(10);
		assertTrue(logged("signature is bad"));
		assertTrue(billing.purchases.isEmpty());
		assertTrue(s.game().unlockables.isLocked(AvatarSkin.PIGGY_BANK));
		assertFalse(s.game().adManager.isAdFree());
	}

	@Test
	public void theInventoryRefreshOnResumeFindsNothingOwnedAlsoOnceCustomiseIsLeft() {
		// Set by hand so that the assert after the resume shows the refresh rewrote it from an
		// inventory that owns nothing.
		s.game().adManager.adFree = true;
		s.controller.pause().resume();
		s.frames(10);
		assertFalse(s.game().adManager.isAdFree());
		// Key 4 is back, which leaves customise for world select, where the same refresh is
		// checked again.
		s.key(4).frames(30);
		assertTrue(s.screen() instanceof WorldSelectScreen);
		s.game().adManager.adFree = true;
		s.controller.pause().resume();
		s.frames(10);
		assertFalse(s.game().adManager.isAdFree());
	}
}

/*
 * Drives purchases through GJ with Lua callback 9 and reads each result from the Lua-bridge log.
 * There, "call 9 index,type" shows the outcome: 3 when unpaid and 1 when paid in these tests.
 * Results reach IAPHandler by message, so each check first idles the main Looper. PaidPurchase
 * swaps in an MM instance whose orders pay.
 */
package com.briritor.activity;

import static com.briritor.activity.LaunchTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.briritor.sdk.GJ;
import com.briritor.sdk.SIMCardInfo;
import com.briritor.sdk.Ypid;

import mm.purchasesdk.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
	/** Makes the MM stand-in pay; only tests use it. */
	static class PaidPurchase extends Purchase {
		/**
		 * Replaces the instance that Purchase.getInstance returns for every later caller, so a
		 * test must put a plain Purchase back afterwards.
		 */
		static void use(Purchase purchase) {
			s_instance = purchase;
		}

		@Override
		public void order(Context context, String paycode, OnPurchaseListener listener) {
			// Answers ORDER_OK synchronously and logs nothing.
			listener.onBillingFinish(ORDER_OK, paycode);
		}
	}

	@Before
	public void startGame() throws Exception {
		// Each test starts the whole app so that the providers and Luajavabridge.s_instance exist.
		AppStart.launch();
	}

	private static String buy(int billingIndex) {
		GJ.doBillingLua(true, false, billingIndex, 9);
		// Runs the message IAPHandler was sent, which is what calls Lua.
		shadowOf(Looper.getMainLooper()).idle();
		return logs("Cocos2dxLuaJavaBridge");
	}

	@Test
	public void unpaidPurchaseFailsAndReachesAnalytics() {
		assertEquals("call 9 3,3\n", buy(3));
		assertTrue(logs("Purchase").contains("order 30000857078803 unpaid"));
		assertTrue(logs("TalkingDataGA").contains(" 如来神掌 10.0 CNY 1 移动MM\n"));
		assertFalse(logs("TalkingDataGA").contains("onChargeSuccess"));
		assertFalse(GJ.getActivateFlag(3));
	}

	@Test
	public void purchaseWhileOneRunsIsDroppedAndTheNextStarts() {
		// This is not idled, so order 2's result is still queued when buy(4) runs. Order 4 is
		// dropped and only 2 is reported; the second buy(4) then goes through.
		GJ.doBillingLua(true, false, 2, 9);
		assertEquals("call 9 2,3\n", buy(4));
		assertEquals("call 9 2,3\ncall 9 4,3\n", buy(4));
	}

	@Test
	public void purchaseWithoutLuaCallbackLetsTheNextStart() {
		// With callback id 0, nothing reaches Lua, yet the next purchase must still start.
		GJ.s_luaBillingCBId = 0;
		GJ.doBilling(true, false, 1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("", logs("Cocos2dxLuaJavaBridge"));
		assertEquals("call 9 2,3\n", buy(2));
	}

	@Test
	public void paidPurchaseSucceedsAndActivatesAcrossStarts() throws Exception {
		PaidPurchase.use(new PaidPurchase());
		try {
			assertEquals("call 9 5,1\n", buy(5));
		} finally {
			PaidPurchase.use(new Purchase());
		}
		assertTrue(logs("TalkingDataGA").contains("onChargeSuccess "));
		// A fresh start must still see index 5 as paid, read back from SharedPreferences.
		AppStart.launch();
		assertTrue(GJ.getActivateFlag(5));
	}

	@Test
	public void musicFollowsTheRinger() {
		AudioManager audio = (AudioManager) Luajavabridge.s_instance.getSystemService(Context.AUDIO_SERVICE);
		assertTrue(GJ.isMusicEnabled());
		audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
		assertFalse(GJ.isMusicEnabled());
		audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
		assertFalse(GJ.isMusicEnabled());
	}

	@Test
	public void exitFinishesTheGame() {
		GJ.exitGame();
		assertTrue(Luajavabridge.s_instance.isFinishing());
	}

	@Test
	public void moreGamesOpensThePage() {
		GJ.moreGame();
		Intent intent = shadowOf(Luajavabridge.s_instance).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Ypid.s_MOREGAME_URL[Ypid.s_PID], intent.getDataString());
	}

	@Test
	public void simProviderFollowsTheSubscriberId() {
		TelephonyManager phone = (TelephonyManager) Luajavabridge.s_instance.getSystemService(Context.TELEPHONY_SERVICE);
		assertEquals(0, GJ.getSIMProvider());
		// Each prefix maps to the provider in the matching slot: 46000 to 1, 46002 to 1, 46001 to
		// 2, 46003 to 3 and 31026 to 0.
		shadowOf(phone).setSubscriberId("460001234567890");
		assertEquals(1, GJ.getSIMProvider());
		String[] ids = {"46002", "46001", "46003", "31026"};
		int[] providers = {1, 2, 3, 0};
		for (int i = 0; i < ids.length; i++) {
			shadowOf(phone).setSubscriberId(ids[i] + "1234567890");
			assertEquals(ids[i], providers[i], SIMCardInfo.getInstance().getProvidersID());
		}
	}
}

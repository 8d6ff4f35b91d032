/*
 * Turns a purchase result that YGJ_MM posts into a Lua callback, on the thread whose Looper this
 * Handler was built on. Only a success writes the per-index flag, and it does so before Lua is
 * told.
 */
package com.briritor.sdk.YMM;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.briritor.sdk.GJ;
import com.briritor.sdk.YAnalytics.Ytdga;
import com.briritor.sdk.YdoBillingStaticData;

import mm.purchasesdk.Purchase;

/**
 * Takes MM purchase results on the UI thread (what: the MM result code, arg1: the billing index) and
 * hands them to Lua as s_DOBILLING_TYPE_*. A paid index is recorded for getActivateFlag.
 */
public class IAPHandler extends Handler {
	private final Activity m_act;

	public IAPHandler( Activity a ) {
		m_act = a;
	}

	@Override
	public void handleMessage( Message msg ) {
		int billingIndex = msg.arg1;
		// Any code other than ORDER_OK or BILL_CANCEL, such as BILL_FAIL, stays Fail.
		int type = YdoBillingStaticData.s_DOBILLING_TYPE_Fail;
		if( msg.what == Purchase.ORDER_OK ) {
			type = YdoBillingStaticData.s_DOBILLING_TYPE_Success;
			Ytdga.onChargeSuccess();
			// Index 5 is stored as "activate5". apply updates memory at once, so getActivateFlag
			// sees the flag immediately.
			m_act.getSharedPreferences( YGJ_MM.s_PREFS, Context.MODE_PRIVATE ).edit().putBoolean( "activate" + billingIndex, true ).apply();
		} else if( msg.what == Purchase.BILL_CANCEL ) {
			type = YdoBillingStaticData.s_DOBILLING_TYPE_Cancel;
		}
		GJ.callLuaBillingCallback( billingIndex, type );
	}
}

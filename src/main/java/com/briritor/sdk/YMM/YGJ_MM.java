/*
 * Implements the billing provider on the MM purchase SDK and also acts as that SDK's listener.
 * initializeApp sets the app id and key and keeps the Activity. doBilling remembers the index and
 * places the order. When the SDK calls onBillingFinish, the result code and that index are posted
 * to Luajavabridge.s_handler, where IAPHandler records paid indexes for getActivateFlag to read
 * later.
 */
package com.briritor.sdk.YMM;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.util.Log;

import com.briritor.activity.Luajavabridge;
import com.briritor.sdk.AbstractGJ;
import com.briritor.sdk.YAnalytics.Ytdga;
import com.briritor.sdk.YdoBillingStaticData;
import com.briritor.sdk.Ypid;

import mm.purchasesdk.Purchase;

/**
 * MM billing provider. Purchase results go to Luajavabridge.s_handler (IAPHandler).
 */
public class YGJ_MM extends AbstractGJ implements Purchase.OnPurchaseListener {
	/** Keeps "activate" + index for every paid billing index. */
	public final static String s_PREFS = "YGJ_MM";
	private Activity m_act;
	/**
	 * Only the latest order's index is held, and onBillingFinish reports whatever index is stored
	 * when it runs.
	 */
	private int m_billingIndex;

	@Override
	public void initializeApp( Activity a ) {
		m_act = a;
		Purchase purchase = Purchase.getInstance();
		purchase.setAppInfo( Ypid.s_APPID[Ypid.s_PID], Ypid.s_APPKEY[Ypid.s_PID] );
		purchase.init( a, this );
	}

	@Override
	public void exitGame() {
		m_act.finish();
	}

	@Override
	public boolean isMusicEnabled() {
		int mode = ((AudioManager) m_act.getSystemService( Context.AUDIO_SERVICE )).getRingerMode();
		// Only the normal ringer mode counts as music on.
		return mode != AudioManager.RINGER_MODE_SILENT && mode != AudioManager.RINGER_MODE_VIBRATE;
	}

	@Override
	public boolean getActivateFlag( int actIdx ) {
		return m_act.getSharedPreferences( s_PREFS, Context.MODE_PRIVATE ).getBoolean( "activate" + actIdx, false );
	}

	@Override
	public void doBilling( boolean b, boolean b2, int billingIndex ) {
		m_billingIndex = billingIndex;
		Ytdga.onChargeRequest( billingIndex );
		// billingIndex also indexes s_MM_DoBilling_Code, so it must be within that array's bounds.
		Purchase.getInstance().order( m_act, YdoBillingStaticData.s_MM_DoBilling_Code[billingIndex], this );
	}

	@Override
	public void moreGame() {
		m_act.startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse( Ypid.s_MOREGAME_URL[Ypid.s_PID] ) ) );
	}

	@Override
	public void onInitFinish( int code ) {
		Log.i( "YGJ_MM", "MM init finished: " + code );
	}

	@Override
	public void onBillingFinish( int code, String paycode ) {
		Luajavabridge.s_handler.obtainMessage( code, m_billingIndex, 0 ).sendToTarget();
	}
}

/*
 * Static front for the billing provider chosen by Ypid.s_PID: initProvider stores an AbstractGJ in
 * m_GJ, and the other calls delegate to it. doBillingLua records a Lua callback id. doBilling runs
 * the purchase on the UI thread, guarded by Luajavabridge.s_isBilling. callLuaBillingCallback
 * reports the result to Lua on the GL thread and clears the flag.
 */
package com.briritor.sdk;

import android.app.Activity;
import android.util.Log;

import com.briritor.activity.Luajavabridge;
import com.briritor.sdk.YMM.YGJ_MM;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class GJ {
	private static int s_sim_provider = 0;
	public static AbstractGJ m_GJ;

	public static void initProvider() {
		// Only case 2 assigns m_GJ; with s_PID fixed at 2, that is the branch taken.
		switch( Ypid.s_PID ) {
			case 0: {
			} break;
			case 1: {
			} break;
			case 2: {
				m_GJ = new YGJ_MM();
			} break;
			case 3: {
			} break;
			case 4: {
			} break;
			default: {
				Log.i( "GJ-initProvider", "no provider .." );
			};
		}

	}

	public static int getSIMProvider(){
		// Caches the carrier id; a result of 0 (no SIM) is not cached, so it is queried again on
		// the next call.
		if (s_sim_provider == 0) {
			s_sim_provider = SIMCardInfo.getInstance().getProvidersID();
		}
		return s_sim_provider;
	}

	/************************************************************
	 	必须
	 ************************************************************/

	public static void initializeApp( Activity a ) {
		m_GJ.initializeApp( a );
	}

	public static void exitGame() {
		m_GJ.exitGame();
	}

	public static boolean isMusicEnabled() {
		return m_GJ.isMusicEnabled();
	}

	public static boolean getActivateFlag( int actIdx ) {
		return m_GJ.getActivateFlag( actIdx );
	}

	public static int s_luaBillingCBId = 0;

	public static void doBillingLua( boolean b, boolean b2, int billingIndex, int luaBillingCBId ) {
		s_luaBillingCBId = luaBillingCBId;
		doBilling( b, b2, billingIndex );
	}

	public static void doBilling( boolean b, boolean b2, int billingIndex ) {
		// Drops a request while one is in progress; the flag is cleared only in
		// callLuaBillingCallback.
		if( !Luajavabridge.s_isBilling ) {
			Luajavabridge.s_isBilling = true;

			Luajavabridge.s_instance.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Log.e("lbh", "dobilling success");
					GJ.m_GJ.doBilling(b,b2,billingIndex);
				}
			});
		}
	}

	public static void moreGame() {
		m_GJ.moreGame();
	}

	/************************************************************
		其他
	 ************************************************************/

	public static void callLuaBillingCallback( final int billingIndex, final int type ) {
		// With no Lua callback id registered, only s_isBilling is reset, so the next purchase can start.
		if( s_luaBillingCBId == 0 ) {
			Luajavabridge.s_isBilling = false;
		} else {
			Luajavabridge.s_instance.runOnGLThread( new Runnable() {
				@Override
				public void run() {
					// Lua receives "billingIndex,type", e.g. "3,1" for index 3 with type 1, the
					// success value in YdoBillingStaticData.
					Cocos2dxLuaJavaBridge.callLuaFunctionWithString(s_luaBillingCBId, billingIndex + "," + type );
					Luajavabridge.s_isBilling = false;
				}
			} );
		}
	}

	public static native void BillingCallback(int billingIndex,int result);

}

/*
 * Passes each online-service call straight to GameService's static methods. The only state kept
 * here is the Activity that setConfig stores, which login, the page openers and the connectivity
 * check need. A score upload depends on the current sign-in state.
 */
package com.briritor.sdk.YMM;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.briritor.sdk.AbstractLinkNet;

import cmcc.game.GameService;

/**
 * Online play through China Mobile's game service. setConfig must run before the other calls.
 */
public class LinkNetMM_CM extends AbstractLinkNet {
	/**
	 * This is null until setConfig runs, so isMobileConnectionOpen would throw before then.
	 */
	private Activity m_act;

	@Override
	public boolean isLogin() {
		return GameService.isLogin();
	}

	@Override
	public void login() {
		GameService.login( m_act );
	}

	@Override
	public void enterQQ() {
		GameService.openPage( m_act, "QQ" );
	}

	@Override
	public void enterQP() {
		GameService.openPage( m_act, "QP" );
	}

	@Override
	public boolean askUpLoadScore( int score ) {
		// A score is only submitted while signed in.
		if( !GameService.isLogin() ) {
			return false;
		}
		GameService.submitScore( score );
		return true;
	}

	@Override
	public void exit() {
		GameService.logout();
	}

	@Override
	public void setConfig( Activity a, String s, String s2, String s3, String s4, String s5 ) {
		m_act = a;
		GameService.setConfig( s, s2, s3, s4, s5 );
	}

	@Override
	public boolean isMobileConnectionOpen() {
		NetworkInfo info = ((ConnectivityManager) m_act.getSystemService( Context.CONNECTIVITY_SERVICE )).getNetworkInfo( ConnectivityManager.TYPE_MOBILE );
		// A device with no mobile network gives null, which reads as not connected. A Wi-Fi
		// connection never counts.
		return info != null && info.isConnected();
	}
}

/*
 * Static front that always uses LinkNetMM_CM: initProvider creates it in m_ln, and each other
 * method forwards to it, so initProvider must run first.
 */
package com.briritor.sdk;

import android.app.Activity;

import com.briritor.sdk.YMM.LinkNetMM_CM;

public class LinkNet {
	public static AbstractLinkNet m_ln;

	public static void initProvider() {
		// Called from Luajavabridge.onCreate, before any forwarding call.
		m_ln = new LinkNetMM_CM();
	}

	public static boolean isLogin() {
		return m_ln.isLogin();
	}

	public static void login() {
		m_ln.login();
	}

	public static void enterQQ() {
		m_ln.enterQQ();
	}

	public static void enterQP() {
		m_ln.enterQP();
	}

	public static boolean askUpLoadScore( int score ) {
		return m_ln.askUpLoadScore( score );
	}

	public static void exit() {
		m_ln.exit();
	}

	public static void setConfig( Activity a, String s, String s2, String s3, String s4, String s5 ) {
		m_ln.setConfig( a, s, s2, s3, s4, s5 );
	}

	public static boolean isMobileConnectionOpen() {
		return m_ln.isMobileConnectionOpen();
	}

}

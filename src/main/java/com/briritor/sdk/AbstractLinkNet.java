/*
 * Declares what an online-service provider supplies. askUpLoadScore reports whether a score was
 * actually sent, and LinkNetMM_CM refuses to send one while signed out.
 */
package com.briritor.sdk;

import android.app.Activity;

/**
 * An online service provider. LinkNet forwards every call to the one that initProvider made.
 */
public abstract class AbstractLinkNet {
	public abstract boolean isLogin();

	public abstract void login();

	public abstract void enterQQ();

	public abstract void enterQP();

	public abstract boolean askUpLoadScore( int score );

	public abstract void exit();

	public abstract void setConfig( Activity a, String s, String s2, String s3, String s4, String s5 );

	public abstract boolean isMobileConnectionOpen();
}

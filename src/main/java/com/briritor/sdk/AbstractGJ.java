/*
 * Declares what a billing provider supplies to the game. In YGJ_MM, initializeApp stores the
 * Activity that the other methods use, so it must run first.
 */
package com.briritor.sdk;

import android.app.Activity;

/**
 * A billing provider. GJ forwards every call that Lua makes to the one that initProvider chose.
 */
public abstract class AbstractGJ {
	public abstract void initializeApp( Activity a );

	public abstract void exitGame();

	public abstract boolean isMusicEnabled();

	public abstract boolean getActivateFlag( int actIdx );

	public abstract void doBilling( boolean b, boolean b2, int billingIndex );

	public abstract void moreGame();
}

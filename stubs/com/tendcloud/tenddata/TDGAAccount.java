// Stand-in for the TalkingData player account: see TalkingDataGA.
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAAccount {
	/**
	 * This stub's enum has only ANONYMOUS; the TalkingData enum also has registered and
	 * third-party account types.
	 */
	public enum AccountType { ANONYMOUS }

	public static TDGAAccount setAccount(String accountId) {
		Log.i(TalkingDataGA.TAG, "setAccount " + accountId);
		return new TDGAAccount();
	}

	public void setAccountType(AccountType type) {
		Log.i(TalkingDataGA.TAG, "setAccountType " + type);
	}
}

// Stand-in for TalkingData's currency events: see TalkingDataGA.
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAVirtualCurrency {
	public static void onReward(int currencyAmount, String reason) {
		Log.i(TalkingDataGA.TAG, "onReward " + currencyAmount + " " + reason);
	}

	public static void onChargeRequest(String orderId, String iapId, double currencyAmount, String currencyType,
			int virtualCurrencyAmount, String paymentType) {
		Log.i(TalkingDataGA.TAG, "onChargeRequest " + orderId + " " + iapId + " " + currencyAmount + " " + currencyType
				+ " " + virtualCurrencyAmount + " " + paymentType);
	}

	/**
	 * Nothing ties this to an earlier onChargeRequest in this stub, whereas TalkingData matches
	 * the order id to mark that charge paid.
	 */
	public static void onChargeSuccess(String orderId) {
		Log.i(TalkingDataGA.TAG, "onChargeSuccess " + orderId);
	}
}

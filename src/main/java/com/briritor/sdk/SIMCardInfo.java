/*
 * Singleton that reads the SIM's subscriber id through a TelephonyManager set by setContext, and
 * maps the id's prefix to a carrier number.
 */
package com.briritor.sdk;

import android.content.Context;
import android.telephony.TelephonyManager;

public class SIMCardInfo {
	protected static SIMCardInfo _info = new SIMCardInfo();
	private TelephonyManager telephonyManager;
	private String IMSI;

	protected SIMCardInfo(){};
	public void setContext(Context context){
		telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}
	public static SIMCardInfo getInstance(){
		return _info;
	}

	/*
	0 没有sim卡
	1 移动
	2 联通
	3 电信
	*/
	public int getProvidersID(){
		int providersID = 0;
		// Needs setContext first; a null id, as with no SIM, leaves the result at 0.
		IMSI = telephonyManager.getSubscriberId();
		if (IMSI != null){
			// Prefixes 46000 and 46002 both give 1; any prefix not listed leaves the result at 0.
			if ( IMSI.startsWith("46000") || IMSI.startsWith("46002") ){
				providersID = 1;
			} else if ( IMSI.startsWith("46001") ){
				providersID = 2;
			} else if ( IMSI.startsWith("46003") ){
				providersID = 3;
			}
		}
		return providersID;
	}
}

/*
 * Per-provider settings indexed by s_PID, which is fixed at 2 and so picks the last entry of each
 * array.
 */
package com.briritor.sdk;

//参数
public class Ypid {
	public final static String[] s_paymentType = { "", "移动基地", "移动MM" };	// 支付方式
	public final static String[] s_APPID = { "", "", "YOUR_MM_APP_ID" }; //应用ID
	public final static String[] s_APPKEY = { "", "", "YOUR_MM_APP_KEY" };	//应用Key
	public final static String[] s_MOREGAME_URL = { "", "", "https://YOUR_MM_MOREGAME_URL/" };	//更多游戏
	public final static int      s_PID = 2;
}

/*
 * Thin static wrapper over TalkingData game analytics. init stores the activity and starts the
 * SDK; after that, the session, mission, item, currency and custom-event methods forward to it and
 * log a line. onChargeRequest and onChargeSuccess share one order id, so a success must follow its
 * request and reports the latest request.
 */
package com.briritor.sdk.YAnalytics;

import android.app.Activity;
import android.util.Log;

import com.briritor.sdk.YdoBillingStaticData;
import com.briritor.sdk.Ypid;
import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TDGAItem;
import com.tendcloud.tenddata.TDGAMission;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.tendcloud.tenddata.TalkingDataGA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Ytdga {
	static Activity s_act;
	private static String s_UUorderId;
	public final static String s_currencyType = "CNY";
	public static void init(Activity a){
		// Kept for onPause, onResume and account, which all need the activity, so init must run
		// before them.
		s_act = a;
		TalkingDataGA.init(s_act, "YOUR_TALKINGDATA_APP_ID", "移动");
		Log.i("Ytdga","统计初始化成功！！");
	}
	
	public static void account(){
		// Uses the device id as an anonymous account, so each device counts as one account.
		TDGAAccount.setAccount(TalkingDataGA.getDeviceId(s_act)).setAccountType(TDGAAccount.AccountType.ANONYMOUS); // 设备登录成功之后设置帐号信息
		Log.i("Ytdga","设备注册成功！！");
	}
	
	public static void onPause(){
		TalkingDataGA.onPause(s_act);
		Log.i("Ytdga","退出游戏...");
	}
	
	public static void onResume(){
		TalkingDataGA.onResume(s_act);
		Log.i("Ytdga","回到游戏...");
	}
	
	public static void onGameTime( int time ){
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("游戏时间 （秒）", time);
		TalkingDataGA.onEvent("GameTime", map);
		Log.i("Ytdga","玩家本次游戏时间 ："+time);
	}
	
	public static void onBegin(String missionName){
		TDGAMission.onBegin(missionName); // 玩家接受（进入）某个任务，如：新手引导/第1章节/关卡1等
		Log.i("Ytdga","玩家接受（进入）"+missionName+"任务（关卡）！");
	}
	
	public static void onCompleted(String missionNames){
		// Accepts a comma-separated list: "a,b" sends two completions, while a string without
		// commas sends one.
		String [] names = missionNames.split(",");
		for(int i =0;i < names.length;i++){
			TDGAMission.onCompleted(names[i]); // 玩家完成某个任务，如：新手引导/第1章节/关卡1等
			Log.i("Ytdga","玩家完成"+names[i]+"任务（关卡）！");
		}
	}
	
	public static void onFailed(String mName,String reason){
		TDGAMission.onFailed(mName, reason); // 玩家未能完成某个任务/关卡，如：新手引导/第1章节/关卡1等，并指明失败原因
		Log.i("Ytdga","玩家"+mName+"任务失败，失败原因："+reason);
	}
	
	public static void onPurchase(String item,int itemNumber,int priceInVirtualCurrency){
		TDGAItem.onPurchase(item, itemNumber, priceInVirtualCurrency); // 玩家使用代币（钻石等）购买某个道具
		Log.i("Ytdga","购买"+item+"消耗代币（钻石）！"+priceInVirtualCurrency);
	}
	
	public static void onConsumeGold(int gold,String use){
		// Each custom event builds a fresh map of named values and sends it with onEvent under a
		// fixed event name.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("使用金币",gold);
		map.put("使用金币原因", use);
		TalkingDataGA.onEvent("ConsumeGold", map);
		Log.i("Ytdga","玩家因"+use+"消耗金币金币："+gold);
	}
	
	public static void onConsumeRevive(){
		Map<String,Object> map = new HashMap<String,Object>();
		// Always records a count of 1 per call.
		map.put("使用复活",1);
		TalkingDataGA.onEvent("ConsumeRevive", map);
		Log.i("Ytdga","玩家使用了一次复活");
	}
	
	public static void onGetGold(int gold,String get){
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("获得金币", gold);
		map.put("获得金币原因",get);
		TalkingDataGA.onEvent("GetGold", map);
		Log.i("Ytdga","玩家因"+get+"获得金币："+gold);
	}
	
	public static void onGetRevive(int num,String channel){
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("获得复活次数", num);
		map.put("获得渠道", channel);
		TalkingDataGA.onEvent("GetRevive", map);
		Log.i("Ytdga","玩家获得复活次数："+num );
	}
	
	
	public static void onReward(int rewardCurrencyAmount, String reason ){
		TDGAVirtualCurrency.onReward(rewardCurrencyAmount, reason); // 因某个原因（如杀死怪物/完成任务等），使用者获得相应的奖励
		Log.i("Ytdga","因"+reason+"奖励给玩家"+rewardCurrencyAmount+"代币（钻石）！");
	}
	
	public static void onChargeRequest(int index) {
		// A new random UUID per request becomes the order id, overwriting any earlier pending one.
		s_UUorderId = UUID.randomUUID().toString();
		// The index picks from the parallel tables: index 2 sends item s_iapId[2], amount 6 in
		// CNY, virtual amount 1 and payment type s_paymentType[2], since s_PID is 2.
		TDGAVirtualCurrency.onChargeRequest(s_UUorderId, YdoBillingStaticData.s_iapId[index], YdoBillingStaticData.s_currencyAmount[index], s_currencyType,  YdoBillingStaticData.s_virtualCurrencyAmount[index], Ypid.s_paymentType[Ypid.s_PID]);
		Log.i("Ytdga","发起"+YdoBillingStaticData.s_iapId[index]+"购买请求。货币：" + s_currencyType + ", 金额：" + YdoBillingStaticData.s_currencyAmount[index] + ", 支付途径：" + Ypid.s_paymentType[Ypid.s_PID] + "。 订单号："+s_UUorderId);
	}
	
	public static void onChargeSuccess() {
		// Reports the order id saved by the most recent onChargeRequest.
		TDGAVirtualCurrency.onChargeSuccess(s_UUorderId);
		Log.i("Ytdga","购买成功....订单号"+s_UUorderId);
	}
	
}

/*
 * Checks app start-up and the Lua-facing services by reading the stubs' logs, tag by tag. The
 * launcher hands off to the game activity, which sets up billing, the online service, push and
 * analytics. Pause and resume, alert dialogs and analytics events must each leave the expected log
 * lines.
 */
package com.briritor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.WindowManager;

import com.briritor.sdk.LinkNet;
import com.briritor.sdk.YAnalytics.Ytdga;
import com.briritor.sdk.YMM.IAPHandler;
import com.briritor.sdk.YMM.LinkNetMM_CM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	/**
	 * Joins the message of every entry logged under tag, one per line. With no entries it returns
	 * an empty string.
	 */
	static String logs(String tag) {
		StringBuilder text = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			text.append(item.msg).append('\n');
		}
		return text.toString();
	}

	@Test
	public void launcherToastsStartsTheGameAndFinishes() throws Exception {
		List<Activity> started = AppStart.launch();
		// The toast shows the app's label, which is "Game" here.
		assertEquals("Game", ShadowToast.getTextOfLatestToast());
		// The launcher activity must finish after starting the game activity, which stays running.
		assertTrue(started.get(0) instanceof YStartActivity && started.get(0).isFinishing());
		assertTrue(started.get(1) == Luajavabridge.s_instance && !Luajavabridge.s_instance.isFinishing());
	}

	@Test
	public void gameStartSetsUpEveryService() throws Exception {
		AppStart.launch();
		assertTrue(Luajavabridge.s_handler instanceof IAPHandler);
		assertTrue(LinkNet.m_ln instanceof LinkNetMM_CM);
		assertEquals("push service started for com.briritor.laonainaiwushuang\n", logs("PushManager"));
		// (?s) lets .* cross newlines, so any account id and any later lines match.
		assertTrue(logs("TalkingDataGA").matches("(?s)init YOUR_TALKINGDATA_APP_ID 移动\nsetAccount .*\nsetAccountType ANONYMOUS\n.*"));
		assertEquals("init YOUR_MM_APP_ID YOUR_MM_APP_KEY\n", logs("Purchase"));
		int flags = Luajavabridge.s_instance.getWindow().getAttributes().flags;
		// The game window must have keep-screen-on set.
		assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
	}

	@Test
	public void pauseAndResumeReachAnalytics() {
		ActivityController<Luajavabridge> game = Robolectric.buildActivity(Luajavabridge.class).setup();
		// Clears the log lines from setup so that only pause and resume remain.
		ShadowLog.clear();
		game.pause().resume();
		assertEquals("onPause com.briritor.activity.Luajavabridge\nonResume com.briritor.activity.Luajavabridge\n", logs("TalkingDataGA"));
	}

	@Test
	public void alertDialogOkOrCancelCallsLuaOnceAndReleasesIt() throws Exception {
		AppStart.launch();
		Luajavabridge.showAlertDialog("Title", "Message", 7);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Title", shadowOf(dialog).getTitle());
		assertEquals("Message", shadowOf(dialog).getMessage());
		// Pressing OK and cancelling must each call Lua once with CLICKED and then release the
		// callback.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("call 7 CLICKED\nrelease 7\n", logs("Cocos2dxLuaJavaBridge"));
		ShadowLog.clear();
		Luajavabridge.showAlertDialog("Title", "Message", 8);
		ShadowDialog.getLatestDialog().cancel();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("call 8 CLICKED\nrelease 8\n", logs("Cocos2dxLuaJavaBridge"));
	}

	@Test
	public void luaEventsReachAnalyticsWithTheirFields() throws Exception {
		AppStart.launch();
		ShadowLog.clear();
		Ytdga.onGameTime(30);
		Ytdga.onBegin("m1");
		// A comma-separated list becomes one onCompleted event per item.
		Ytdga.onCompleted("a,b");
		Ytdga.onFailed("m1", "boss");
		Ytdga.onPurchase("sword", 2, 50);
		Ytdga.onConsumeGold(10, "shop");
		Ytdga.onConsumeRevive();
		Ytdga.onGetGold(5, "box");
		Ytdga.onGetRevive(2, "gift");
		Ytdga.onReward(8, "win");
		Ytdga.onChargeRequest(3);
		Ytdga.onChargeSuccess();
		String events = logs("TalkingDataGA");
		// Map-valued events are checked one key=value at a time, so the order in which the map
		// prints its entries does not matter.
		for (String event : new String[] {"GameTime {游戏时间 （秒）=30}\nonBegin m1\nonCompleted a\nonCompleted b\nonFailed m1 boss\n"
				+ "onPurchase sword 2 50\n", "使用金币=10", "使用金币原因=shop", "ConsumeRevive {使用复活=1}", "获得金币=5",
				"获得金币原因=box", "获得复活次数=2", "获得渠道=gift", "onReward 8 win\n"}) {
			assertTrue(event, events.contains(event));
		}
		// The backreference requires the success event to carry the same order id as the request.
		assertTrue(Pattern.compile("onChargeRequest (\\S+) 如来神掌 10.0 CNY 1 移动MM\nonChargeSuccess \\1\n").matcher(events).find());
	}
}

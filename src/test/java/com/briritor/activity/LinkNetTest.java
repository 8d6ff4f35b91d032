/*
 * Exercises LinkNet's calls as they reach the online-service stub, after starting the game and
 * configuring it with the game activity. Also checks the connectivity query against Robolectric's
 * fake ConnectivityManager.
 */
package com.briritor.activity;

import static com.briritor.activity.LaunchTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.briritor.sdk.LinkNet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class LinkNetTest {
	@Before
	public void startGameAndConfigure() throws Exception {
		AppStart.launch();
		// Config must come first: it stores the Activity and lets login succeed.
		LinkNet.setConfig(Luajavabridge.s_instance, "a", "b", "c", "d", "e");
	}

	@Test
	public void signInUploadOpenPagesAndSignOut() {
		LinkNet.login();
		assertTrue(LinkNet.isLogin());
		assertTrue(LinkNet.askUpLoadScore(120));
		LinkNet.enterQQ();
		LinkNet.enterQP();
		LinkNet.exit();
		assertFalse(LinkNet.isLogin());
		// While signed out, the upload is refused and leaves no log line, as the expected log
		// below confirms.
		assertFalse(LinkNet.askUpLoadScore(130));
		assertEquals("config [a, b, c, d, e]\nlogin true\nleaderboard score 120\nopened page QQ\nopened page QP\nlogout\n",
				logs("GameService"));
	}

	private static NetworkInfo network(int type, boolean connected) {
		// Builds a NetworkInfo of the given type that is available and either connected or
		// disconnected.
		return ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
				type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
	}

	@Test
	public void mobileConnectionIsReadFromThePhone() {
		ConnectivityManager connectivity = (ConnectivityManager) Luajavabridge.s_instance.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, true));
		assertTrue(LinkNet.isMobileConnectionOpen());
		shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, false));
		// Wi-Fi being up must not count as a mobile connection.
		shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, true));
		assertFalse(LinkNet.isMobileConnectionOpen());
		// Having no mobile NetworkInfo at all also reads as closed.
		shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		assertFalse(LinkNet.isMobileConnectionOpen());
	}
}

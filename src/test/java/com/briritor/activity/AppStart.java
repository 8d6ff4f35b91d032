/*
 * Follows the chain of activities the app starts from its launcher intent. It builds each one with
 * Robolectric and returns them in start order so tests can inspect them. start prints each
 * activity's state and the latest toast.
 */
package com.briritor.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android's launcher does (README: the start command): the manifest's launcher
 * activity, then each activity that it starts in turn. The normal test run does not pick it up.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	static List<Activity> launch() throws ClassNotFoundException {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		List<Activity> started = new ArrayList<>();
		while (intent != null) {
			// asSubclass throws if the named class is not an Activity.
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			Activity activity = Robolectric.buildActivity(type, intent).setup().get();
			started.add(activity);
			// getNextStartedActivity returns an intent this activity started, or null, which ends
			// the loop. One intent per activity is followed.
			intent = shadowOf(activity).getNextStartedActivity();
		}
		return started;
	}

	@Test
	public void start() throws Exception {
		// Sends Log output to the console.
		ShadowLog.stream = System.out;
		for (Activity activity : launch()) {
			System.out.println(activity.getLocalClassName() + (activity.isFinishing() ? " finished" : " running"));
		}
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
	}
}

// Stand-in for the push SDK. There is no push server here: starting the service is logged.
package com.mrocker.push;

import android.content.Context;
import android.util.Log;

public class PushManager {
	public static void startPushService(Context context) {
		Log.i("PushManager", "push service started for " + context.getPackageName());
	}
}

// Stand-in for the China Mobile online game service (sign-in, leaderboard and its pages). There is no
// server here: it keeps its configuration and sign-in state and logs what it is asked to do.
package cmcc.game;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;

public class GameService {
	private static final String TAG = "GameService";
	private static String[] s_config;
	private static boolean s_login;

	public static void setConfig(String... config) {
		s_config = config;
		Log.i(TAG, "config " + Arrays.toString(config));
	}

	public static void login(Activity activity) {
		s_login = s_config != null;
		Log.i(TAG, "login " + s_login);
	}

	public static boolean isLogin() {
		return s_login;
	}

	public static void submitScore(int score) {
		Log.i(TAG, "leaderboard score " + score);
	}

	public static void openPage(Activity activity, String page) {
		Log.i(TAG, "opened page " + page);
	}

	public static void logout() {
		s_login = false;
		Log.i(TAG, "logout");
	}
}

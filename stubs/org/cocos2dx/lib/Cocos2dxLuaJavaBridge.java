// Stand-in for the cocos2d-x Lua bridge. There is no Lua here: each call logs what Lua would have been given.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
	/**
	 * cocos2d-x's version is native, calls into Lua and returns an int; this one returns nothing.
	 */
	public static void callLuaFunctionWithString(int luaFunctionId, String value) {
		Log.i("Cocos2dxLuaJavaBridge", "call " + luaFunctionId + " " + value);
	}

	public static void releaseLuaFunction(int luaFunctionId) {
		Log.i("Cocos2dxLuaJavaBridge", "release " + luaFunctionId);
	}
}

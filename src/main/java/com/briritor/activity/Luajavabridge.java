/*
 * Hosts the Cocos2d-x game activity and links it to the Java SDK helpers. onCreate sets up push,
 * analytics, billing and SIM lookup. It then stores the activity in the static s_instance, which
 * the static methods here and in GJ use to post work to the UI or GL thread. showAlertDialog lets
 * Lua open a native dialog and get one string callback.
 */
package com.briritor.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.briritor.laonainaiwushuang.R;
import com.briritor.sdk.GJ;
import com.briritor.sdk.LinkNet;
import com.briritor.sdk.SIMCardInfo;
import com.briritor.sdk.YAnalytics.Ytdga;
import com.briritor.sdk.YMM.IAPHandler;
import com.mrocker.push.PushManager;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class Luajavabridge extends Cocos2dxActivity {
	
	
	
public static Luajavabridge s_instance;
public static IAPHandler s_handler;
public static boolean s_isBilling = false;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {    	
    	// Created before super.onCreate, so the handler already exists while the base class sets
    	// up.
    	s_handler = new IAPHandler(this);
        super.onCreate(savedInstanceState);
        // Set only after the base onCreate returns; the static helpers dereference it, so they
        // must not run before this point.
        s_instance = this;
		PushManager.startPushService(getApplicationContext());
        Ytdga.init(this);
		Ytdga.account();
		// initProvider must come first, because initializeApp delegates to the provider object it
		// assigns.
		GJ.initProvider();
		GJ.initializeApp(this);
		LinkNet.initProvider();
		// Gives SIMCardInfo its TelephonyManager; GJ.getSIMProvider relies on this having run.
		SIMCardInfo.getInstance().setContext(this);
		s_isBilling = false;
		getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
    
	@Override
    protected void onPause() {
        super.onPause();
    	Ytdga.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
		Ytdga.onResume();
    }
	
    public static void showAlertDialog(final String title, final String message, final int luaCallbackFunction) {
        s_instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(Luajavabridge.s_instance);
                AlertDialog ad = builder.create();
                ad.setTitle(title);
                ad.setMessage(message);
                ad.setButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                // Sends "CLICKED" to the Lua function, then releases the handle,
                                // after which that id must not be used again.
                                Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackFunction, "CLICKED");
                                Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackFunction);
                            }
                        };
                        // Lua is called from the GL thread, not from the UI thread this listener
                        // runs on.
                        s_instance.runOnGLThread(runnable);
                    }
                });
                // Back or a touch outside answers as OK does, so the callback still runs once.
                ad.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        ad.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                    }
                });
                ad.setIcon(R.drawable.icon);
                ad.show();
            }
        });
    }

    static {
        // Loads the native game library when the class is initialized, before any native call.
        System.loadLibrary("game");
    }
}

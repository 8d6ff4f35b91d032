/*
 * Application subclass that only defers to the default onCreate.
 */
package com.briritor.activity;

import android.app.Application;

public class YGameApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}

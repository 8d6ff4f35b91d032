package com.briritor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import unnamed.moshao;

public class YStartActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		moshao.toast(this);
		super.onCreate(savedInstanceState);
		
		// Starts the game activity and finishes, so Back from the game leaves the app.
		Intent mainIntent = new Intent(this, Luajavabridge.class);
		startActivity(mainIntent);
		finish();
	}
}

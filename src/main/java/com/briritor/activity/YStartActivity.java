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
		
		// Starts the game activity on every create; this activity is not finished here.
		Intent mainIntent = new Intent(YStartActivity.this, Luajavabridge.class);
		YStartActivity.this.startActivity(mainIntent);
	}
}

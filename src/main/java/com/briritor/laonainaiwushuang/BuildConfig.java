package com.briritor.laonainaiwushuang;

public final class BuildConfig {
	public final static boolean DEBUG = true;

}

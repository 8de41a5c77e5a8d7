package com.rentenor.admobsdk.repacked;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.appinventor.components.runtime.ComponentContainer;

/**
 * Starts the Mobile Ads SDK the first time any ad component of the app is made. The SDK refuses
 * to start (IllegalStateException) when the manifest lacks the App ID.
 */
public class ExtensionInitializer {
	
	/**
	 * The flag is static and shared by every ad component in the process, so only the first
	 * constructor starts the SDK.
	 */
	private static boolean started = false;
	
	// tag: the name the ad components log under
	public ExtensionInitializer(ComponentContainer container, String tag) {
		if (!started) {
			MobileAds.initialize(container.$context().getApplicationContext());
			// The flag is set only after initialize returns, so if initialize throws, the next
			// component tries again.
			started = true;
			Log.i(tag, "Mobile Ads SDK started");
		}
	}
}

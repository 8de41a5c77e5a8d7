package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.Collections;

/**
 * Marks the ad requests built after it as test requests.
 */
public class TestModeHandler {
	
	public TestModeHandler() {
		// This builds a fresh configuration, replacing any request configuration set earlier. Only
		// the emulator counts as a test device.
		MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
			.setTestDeviceIds(Collections.singletonList(AdRequest.DEVICE_ID_EMULATOR))
			.build());
	}
}

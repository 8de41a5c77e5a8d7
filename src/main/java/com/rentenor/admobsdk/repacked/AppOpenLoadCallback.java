package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.rentenor.admobsdk.AdmobAppOpen;

/**
 * Stores the app open ad that LoadAd asked for and reports whether it loaded.
 */
public class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
	
	private final AdmobAppOpen open;
	
	public AppOpenLoadCallback(AdmobAppOpen open) {
		this.open = open;
	}
	
	@Override
	public void onAdLoaded(AppOpenAd ad) {
		// The ad is stored before AdLoaded fires, so a show called from that event (Screen1 does
		// this) finds it.
		AdmobAppOpen.setAppOpenAd(open, ad);
		open.AdLoaded();
	}
	
	@Override
	public void onAdFailedToLoad(LoadAdError error) {
		// A failed load also clears any ad kept from an earlier load.
		AdmobAppOpen.setAppOpenAd(open, null);
		open.AdFailedToLoad(error.getMessage());
	}
}

package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.rentenor.admobsdk.AdmobAppOpen;

/**
 * Hands the showing app open ad's callbacks to the matching AdmobAppOpen events and keeps its
 * shown state: true while the ad shows. An ad shows once, so a dismissed ad (or one that failed
 * to show) is dropped and a new LoadAd is needed.
 */
public class AppOpenContentCallback extends FullScreenContentCallback {
	
	private final AdmobAppOpen open;
	
	public AppOpenContentCallback(AdmobAppOpen open) {
		this.open = open;
	}
	
	@Override
	public void onAdShowedFullScreenContent() {
		// The shown state is set before AdShowed, so handlers of that event already see it.
		AdmobAppOpen.setAdShown(open, true);
		open.AdShowed();
	}
	
	@Override
	public void onAdDismissedFullScreenContent() {
		// The ad is dropped before the event fires, so AdDismissed handlers find no ad and must
		// call LoadAd for another.
		AdmobAppOpen.setAppOpenAd(open, null);
		AdmobAppOpen.setAdShown(open, false);
		open.AdDismissed();
	}
	
	@Override
	public void onAdFailedToShowFullScreenContent(AdError error) {
		// Same order as a dismiss: state first, then the event.
		AdmobAppOpen.setAppOpenAd(open, null);
		AdmobAppOpen.setAdShown(open, false);
		open.AdFailedToDisplay(error.getMessage());
	}
	
	@Override
	public void onAdImpression() {
		open.AdImpression();
	}
	
	@Override
	public void onAdClicked() {
		open.AdClicked();
	}
}

/*
 * One listener instance serves a single AdmobBanner and keeps no state of its own. It only relays
 * calls, so what each event does is decided by AdmobBanner.
 */
package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.rentenor.admobsdk.AdmobBanner;

/**
 * Hands the banner view's callbacks to the matching AdmobBanner events.
 */
public class BannerAdListener extends AdListener {
	
	private final AdmobBanner banner;
	
	public BannerAdListener(AdmobBanner banner) {
		this.banner = banner;
	}
	
	@Override
	public void onAdLoaded() {
		banner.AdLoaded();
	}
	
	@Override
	public void onAdFailedToLoad(LoadAdError error) {
		// Only the error's message text reaches the event; the rest of the LoadAdError is not
		// passed on.
		banner.AdFailedToLoad(error.getMessage());
	}
	
	@Override
	public void onAdImpression() {
		banner.AdImpression();
	}
	
	@Override
	public void onAdClicked() {
		banner.AdClicked();
	}
	
	@Override
	public void onAdOpened() {
		banner.AdOpened();
	}
	
	@Override
	public void onAdClosed() {
		banner.AdClosed();
	}
	
	@Override
	public void onAdSwipeGestureClicked() {
		banner.AdSwipeGestureClicked();
	}
}

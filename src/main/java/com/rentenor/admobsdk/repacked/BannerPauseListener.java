package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.AdView;
import com.google.appinventor.components.runtime.OnPauseListener;
import com.rentenor.admobsdk.AdmobBanner;

/**
 * Pauses the banner view that the latest LoadAd made, when the form pauses.
 */
public class BannerPauseListener implements OnPauseListener {
	
	private final AdmobBanner banner;
	
	public BannerPauseListener(AdmobBanner banner) {
		this.banner = banner;
	}
	
	@Override
	public void onPause() {
		// The view is looked up at each pause, so a view replaced by a later LoadAd is the one
		// paused.
		AdView adView = AdmobBanner.getAdView(banner);
		// Nothing to pause before the first LoadAd
		if (adView != null) {
			adView.pause();
		}
	}
}

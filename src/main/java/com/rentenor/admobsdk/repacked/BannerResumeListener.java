package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.AdView;
import com.google.appinventor.components.runtime.OnResumeListener;
import com.rentenor.admobsdk.AdmobBanner;

/**
 * Resumes the banner view that the latest LoadAd made, when the form resumes.
 */
public class BannerResumeListener implements OnResumeListener {
	
	private final AdmobBanner banner;
	
	public BannerResumeListener(AdmobBanner banner) {
		this.banner = banner;
	}
	
	@Override
	public void onResume() {
		// The view is looked up at each resume, so it always matches the view the latest LoadAd
		// made.
		AdView adView = AdmobBanner.getAdView(banner);
		// Nothing to resume before the first LoadAd
		if (adView != null) {
			adView.resume();
		}
	}
}

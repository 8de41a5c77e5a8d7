package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.AdView;
import com.google.appinventor.components.runtime.OnDestroyListener;
import com.rentenor.admobsdk.AdmobBanner;

/**
 * Destroys the banner view that the latest LoadAd made, when the form is destroyed.
 */
public class BannerDestroyListener implements OnDestroyListener {
	
	private final AdmobBanner banner;
	
	public BannerDestroyListener(AdmobBanner banner) {
		this.banner = banner;
	}
	
	@Override
	public void onDestroy() {
		// The view is read at destroy time, so this reaches the view of the latest LoadAd, not the
		// one present at registration.
		AdView adView = AdmobBanner.getAdView(banner);
		// Nothing to destroy before the first LoadAd
		if (adView != null) {
			adView.destroy();
		}
	}
}

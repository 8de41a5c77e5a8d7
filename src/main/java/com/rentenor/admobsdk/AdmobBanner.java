/*
 * Creates, loads and places a Google Mobile Ads banner for an App Inventor app. CustomBanner and
 * InlineAdaptiveBannerAdSize store a size in customSize and return the BannerSize tag that makes
 * LoadAd use it, so their result is meant to be passed to LoadAd. LoadAd builds a fresh AdView
 * with the chosen size and ad unit and starts an asynchronous load reported through
 * BannerAdListener; ShowAd then puts that view into a layout component. The pause, resume and
 * destroy listeners registered in the constructor reach the view through getAdView.
 */
package com.rentenor.admobsdk;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.Extension;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.rentenor.admobsdk.helpers.BannerSize;
import com.rentenor.admobsdk.repacked.BannerAdListener;
import com.rentenor.admobsdk.repacked.BannerDestroyListener;
import com.rentenor.admobsdk.repacked.BannerPauseListener;
import com.rentenor.admobsdk.repacked.BannerResumeListener;
import com.rentenor.admobsdk.repacked.ExtensionInitializer;
import com.rentenor.admobsdk.repacked.TestModeHandler;

@Extension(
	icon = "ad.png",
	description = "Developed by Example Developer<br><br><a href='https://chat.example/devteam/' target='_blank'>Telegram</a> | <a href='https://msg.example/0000000000' target='_blank'>WhatsApp</a><br><a href='https://social.example/devteam/' target='_blank'>Facebook</a> | <a href='https://messenger.example/devteam/' target='_blank'>Messenger</a><br><a href='https://video.example/c/DevTeam?sub_confirmation=1' target='_blank'>YouTube</a> <a href='https://store.example/extensions' target='_blank'> 🧩 Aix Store</a><br><a href='https://store.example/extensions/LICENSE.md#terms-and-conditions-for-the-extension' target='_blank'><small><u>📝 Terms & Conditions</u></small></a>")

public class AdmobBanner extends AndroidNonvisibleComponent {
	
	// Extension fields
	private AdView adView;
	/**
	 * When true, LoadAd ignores adUnitId and picks a fallback unit by size.
	 */
	private boolean testMode = false;
	private String adUnitId = "ca-app-pub-3940256099942544/6300978111";
	/**
	 * Size used only for the Custom and MaxHeight tags. It starts as the standard banner, and each
	 * CustomBanner or InlineAdaptiveBannerAdSize call overwrites it.
	 */
	private AdSize customSize;
	
	// Constructor
	public AdmobBanner(ComponentContainer container) {
		super(container.$form());
		customSize = AdSize.BANNER;
		// These listeners are registered before any AdView exists, so until LoadAd runs they get
		// null from getAdView.
		form.registerForOnPause(new BannerPauseListener(this));
		form.registerForOnResume(new BannerResumeListener(this));
		form.registerForOnDestroy(new BannerDestroyListener(this));
		new ExtensionInitializer(container, "AdmobAds");
	}
	
	// Used by the lifecycle listeners to reach the banner view
	public static AdView getAdView(AdmobBanner banner) {
		return banner.adView;
	}
	
	// Event
	@SimpleEvent(description = "It's rises when banner ad clicked.")
	public void AdClicked() {
		EventDispatcher.dispatchEvent(this, "AdClicked");
	}
	
	@SimpleEvent(description = "It's rises when banner ad closed.")
	public void AdClosed() {
		EventDispatcher.dispatchEvent(this, "AdClosed");
	}
	
	@SimpleEvent(description = "It's rises when banner ad got error!")
	public void AdFailedToDisplay(String error) {
		EventDispatcher.dispatchEvent(this, "AdFailedToDisplay", error);
	}
	
	@SimpleEvent(description = "It's rises when banner ad got error!")
	public void AdFailedToLoad(String error) {
		EventDispatcher.dispatchEvent(this, "AdFailedToLoad", error);
	}
	
	@SimpleEvent(description = "It's rises when banner ad got impression.")
	public void AdImpression() {
		EventDispatcher.dispatchEvent(this, "AdImpression");
	}
	
	@SimpleEvent(description = "It's rises when banner ad loaded.")
	public void AdLoaded() {
		EventDispatcher.dispatchEvent(this, "AdLoaded");
	}
	
	@SimpleEvent(description = "It's rises when banner ad opened.")
	public void AdOpened() {
		EventDispatcher.dispatchEvent(this, "AdOpened");
	}
	
	@SimpleEvent(description = "It's rises when banner ad swipe gesture clicked.")
	public void AdSwipeGestureClicked() {
		EventDispatcher.dispatchEvent(this, "AdSwipeGestureClicked");
	}
	// Property
	@SimpleProperty(description = "Returns the ad unit id.")
	public String AdUnitId() {
		return adUnitId;
	}
	
	@DesignerProperty(defaultValue = "ca-app-pub-3940256099942544/6300978111",
		editorType = "string")
	@SimpleProperty(description = "Set your ad unit id.")
	public void AdUnitId(String string) {
		// An empty string makes LoadAd use a fallback unit.
		adUnitId = string;
	}
	
	@DesignerProperty(defaultValue = "False",
			editorType = "boolean")
		@SimpleProperty(description = "Set true to enable, otherwise false.")
		public void TestMode(boolean testMode) {
			this.testMode = testMode;
		}
		
		@SimpleProperty(description = "Returns true if enabled.")
		public boolean TestMode() {
			return testMode;
		}
	
	//Function
	@SimpleFunction(description = "Make custom banner size.\nwidth: The width of the ad in density-independent pixels.\nheight: The height of the ad in density-independent pixels.")
	public BannerSize CustomBanner(int width, int height) {
		// Width and height go straight to AdSize with no range check. For example,
		// CustomBanner(320, 50) followed by LoadAd(Custom) requests a 320 by 50 dp banner.
		customSize = new AdSize(width, height);
		return BannerSize.Custom;
	}
	
	@SimpleFunction(description = "The maximum height that a loaded ad will have. Must be at least 32 dp, but a maxHeight of 50 dp or higher is recommended.")
	public BannerSize InlineAdaptiveBannerAdSize(int maxHeight) {
		// The width comes from form.Width() at the time of this call, so a later change in form
		// width is not reflected until this is called again.
		customSize = AdSize.getInlineAdaptiveBannerAdSize(form.Width(), maxHeight);
		return BannerSize.MaxHeight;
	}
	
	@SimpleFunction(description = "Set banner size from extension properties.")
	public void LoadAd(BannerSize size) {
		// Each call destroys the previous AdView and builds a new one. The old view, now empty,
		// stays in any layout ShowAd put it in until ShowAd clears that layout.
		if (adView != null) {
			adView.destroy();
		}
		// Built on the application context, not the form's context.
		adView = new AdView(form.getApplicationContext());
		// Kept only if size matches none of the cases below.
		AdSize adSize = AdSize.BANNER;
		switch (size) {
			// Both tags read customSize, so LoadAd(Custom) without a prior CustomBanner uses
			// whatever size was last stored, at first the standard banner.
			case Custom:
			case MaxHeight:
				adSize = customSize;
				break;
			case Standard:
				adSize = AdSize.BANNER;
				break;
			case Large:
				adSize = AdSize.LARGE_BANNER;
				break;
			case MediumRectangle:
				adSize = AdSize.MEDIUM_RECTANGLE;
				break;
			case Full:
				adSize = AdSize.FULL_BANNER;
				break;
			case Leaderboard:
				adSize = AdSize.LEADERBOARD;
				break;
			// Adaptive and interscroller sizes are computed from the form width at the moment
			// LoadAd runs.
			case PortraitAnchoredAdaptive:
				adSize = AdSize.getPortraitAnchoredAdaptiveBannerAdSize(form.getApplicationContext(), form.Width());
				break;
			case LandscapeAnchoredAdaptive:
				adSize = AdSize.getLandscapeAnchoredAdaptiveBannerAdSize(form.getApplicationContext(), form.Width());
				break;
			case LandscapeInlineAdaptive:
				adSize = AdSize.getLandscapeInlineAdaptiveBannerAdSize(form.getApplicationContext(), form.Width());
				break;
			case PortraitInlineAdaptive:
				adSize = AdSize.getPortraitInlineAdaptiveBannerAdSize(form.getApplicationContext(), form.Width());
				break;
			case CurrentOrientationAnchoredAdaptive:
				adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(form.getApplicationContext(), form.Width());
				break;
			case CurrentOrientationInlineAdaptive:
			// CurrentOrientationInterscroller falls through to the current-orientation inline
			// adaptive size.
			case CurrentOrientationInterscroller:
				adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(form.getApplicationContext(), form.Width());
				break;
			case LandscapeInterscroller:
				adSize = AdSize.getLandscapeInterscrollerAdSize(form.getApplicationContext(), form.Width());
				break;
			case PortraitInterscroller:
				adSize = AdSize.getPortraitInterscrollerAdSize(form.getApplicationContext(), form.Width());
		}
		
		adView.setAdSize(adSize);
		String requestedAdUnitId;
		if (!testMode && !adUnitId.isEmpty()) {
			requestedAdUnitId = adUnitId;
		} else {
			// Falls back to the test ad units in test mode or without an ad unit id
			new TestModeHandler();
			// Example: in test mode, LoadAd(Large) or LoadAd(Custom) gets the default unit, while
			// LoadAd(MaxHeight) or any adaptive or interscroller tag gets the other fallback unit.
			switch (size) {
				case MaxHeight:
				case CurrentOrientationAnchoredAdaptive:
				case CurrentOrientationInlineAdaptive:
				case CurrentOrientationInterscroller:
				case LandscapeAnchoredAdaptive:
				case LandscapeInlineAdaptive:
				case LandscapeInterscroller:
				case PortraitAnchoredAdaptive:
				case PortraitInlineAdaptive:
				case PortraitInterscroller:
					requestedAdUnitId = "ca-app-pub-3940256099942544/9214589741";
					break;
				default:
					requestedAdUnitId = "ca-app-pub-3940256099942544/6300978111";
			}
		}
		adView.setAdUnitId(requestedAdUnitId);
		
		// The listener receives this component so it can raise the events above; loadAd returns
		// before any ad arrives.
		adView.setAdListener(new BannerAdListener(this));
		adView.loadAd(new AdRequest.Builder().build());
	}
	@SimpleFunction(description = "Show loaded banner ad into AndroidViewComponent")
	public void ShowAd(AndroidViewComponent componentId) {
		// Only requires that LoadAd has run, not that loading has finished, so a banner still
		// loading is placed in the layout straight away.
		if (adView != null) {
			// The component's view must be a ViewGroup; any other view throws ClassCastException
			// here.
			ViewGroup adLayout = (ViewGroup) componentId.getView();
			// Clearing first means repeated ShowAd calls leave a single banner, and it also drops
			// the old destroyed view after a reload.
			adLayout.removeAllViews();
			// The banner spans the layout's width and takes its own height.
			adLayout.addView(
				adView,
				new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT)
			);
		} else {
			// Reached only before the first LoadAd.
			AdFailedToDisplay(
				adView != null && adView.isLoading()
					? "Banner ad is still loading"
					: "Please load the banner ad first"
			);
		}
	}
}

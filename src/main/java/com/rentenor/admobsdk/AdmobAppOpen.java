/*
 * Loads and shows one Google Mobile Ads app-open ad for an App Inventor app. LoadAd picks the set
 * ad unit or a fallback one and starts an asynchronous load handled by AppOpenLoadCallback. ShowAd
 * attaches AppOpenContentCallback and shows the ad, but only once appOpenAd has been stored
 * through setAppOpenAd and adShown is still false. The order is therefore LoadAd, then the stored
 * ad, then ShowAd.
 */
package com.rentenor.admobsdk;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.Extension;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.rentenor.admobsdk.repacked.AppOpenContentCallback;
import com.rentenor.admobsdk.repacked.AppOpenLoadCallback;
import com.rentenor.admobsdk.repacked.ExtensionInitializer;
import com.rentenor.admobsdk.repacked.TestModeHandler;

@Extension(
	icon = "ad.png",
	description = "Developed by Example Developer<br><br><a href='https://chat.example/devteam/' target='_blank'>Telegram</a> | <a href='https://msg.example/0000000000' target='_blank'>WhatsApp</a><br><a href='https://social.example/devteam/' target='_blank'>Facebook</a> | <a href='https://messenger.example/devteam/' target='_blank'>Messenger</a><br><a href='https://video.example/c/DevTeam?sub_confirmation=1' target='_blank'>YouTube</a> <a href='https://store.example/extensions' target='_blank'> 🧩 Aix Store</a><br><a href='https://store.example/extensions/LICENSE.md#terms-and-conditions-for-the-extension' target='_blank'><small><u>📝 Terms & Conditions</u></small></a>")

public class AdmobAppOpen extends AndroidNonvisibleComponent {
	
	// Extension fields
	private AppOpenAd appOpenAd;
	/**
	 * When true, LoadAd ignores adUnitId and uses the fallback unit.
	 */
	private boolean testMode = false;
	private boolean immersiveMode = false;
	/**
	 * Once set true through setAdShown, ShowAd refuses every later show; only setAdShown can
	 * change it back.
	 */
	private boolean adShown = false;
	private String adUnitId = "ca-app-pub-3940256099942544/9257395921";
	/**
	 * Captured once in the constructor; when the form runs in the companion, LoadAd fails at once.
	 */
	private boolean runningInRepl = false;
	
	// Constructor
	public AdmobAppOpen(ComponentContainer container) {
		super(container.$form());
		runningInRepl = container.$form().isRepl();
		new ExtensionInitializer(container, "AdmobAds");
	}
	
	// Used by the ad callbacks to store the loaded ad
	public static AppOpenAd setAppOpenAd(AdmobAppOpen open, AppOpenAd ad) {
		open.appOpenAd = ad;
		return ad;
	}
	
	// Used by the ad callbacks to mark the ad as shown
	public static boolean setAdShown(AdmobAppOpen open, boolean shown) {
		open.adShown = shown;
		return shown;
	}
	
	// Event
	@SimpleEvent(description = "It's rises when app open ad clicked.")
	public void AdClicked() {
		EventDispatcher.dispatchEvent(this, "AdClicked");
	}
	
	@SimpleEvent(description = "It's rises when user dismissed the app open ad.")
	public void AdDismissed() {
		EventDispatcher.dispatchEvent(this, "AdDismissed");
	}
	
	/**
	 * Also raised by LoadAd in the companion and by ShowAd when there is nothing to show, not only
	 * when a show fails.
	 */
	@SimpleEvent(description = "It's rises when app open ad got any error.")
	public void AdFailedToDisplay(String error) {
		EventDispatcher.dispatchEvent(this, "AdFailedToDisplay", error);
	}
	
	@SimpleEvent(description = "It's rises when app open ad got any error.")
	public void AdFailedToLoad(String error) {
		EventDispatcher.dispatchEvent(this, "AdFailedToLoad", error);
	}
	
	@SimpleEvent(description = "It's rises when app open ad got impression.")
	public void AdImpression() {
		EventDispatcher.dispatchEvent(this, "AdImpression");
	}
	
	@SimpleEvent(description = "It's rises when app open ad loaded and ready to show ad.")
	public void AdLoaded() {
		EventDispatcher.dispatchEvent(this, "AdLoaded");
	}
	
	@SimpleEvent(description = "It's rises when app open ad showed.")
	public void AdShowed() {
		EventDispatcher.dispatchEvent(this, "AdShowed");
	}
	
	// Property
	@SimpleProperty(description = "Returns the ad unit id.")
	public String AdUnitId() {
		return adUnitId;
	}
	
	@DesignerProperty(defaultValue = "ca-app-pub-3940256099942544/9257395921",
		editorType = "string")
	@SimpleProperty(description = "Set your ad unit id.")
	public void AdUnitId(String string) {
		// Not checked here. An empty id makes LoadAd use the fallback unit, while null would throw
		// at isEmpty in LoadAd.
		adUnitId = string;
	}
	
	@DesignerProperty(defaultValue = "False",
		editorType = "boolean")
	@SimpleProperty(description = "Set true to enable, otherwise false.")
	public void ImmersiveMode(boolean enabled) {
		// Read only in ShowAd, so a change takes effect on the next show, not on an ad already on
		// screen.
		immersiveMode = enabled;
	}
	
	@SimpleProperty(description = "Returns true if enabled.")
	public boolean ImmersiveMode() {
		return immersiveMode;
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
	
	// Function
	@SimpleFunction(description = "Load app open ad when your app is open for the first time.")
	public void LoadAd() {
		// The companion check comes first, so in the companion no request is made and the error
		// arrives as AdFailedToDisplay, not AdFailedToLoad.
		if (runningInRepl) {
			AdFailedToDisplay("Loading app open ads from companion is not possible.");
			return;
		}
		String requestedAdUnitId;
		// Example: with testMode false and adUnitId "abc", the request uses "abc"; with testMode
		// true, or an empty adUnitId, it uses the fallback unit.
		if (!testMode && !adUnitId.isEmpty()) {
			requestedAdUnitId = adUnitId;
		} else {
			// Falls back to the test ad unit in test mode or without an ad unit id
			new TestModeHandler();
			requestedAdUnitId = "ca-app-pub-3940256099942544/9257395921";
		}
		// The load is asynchronous: this returns at once, and AppOpenLoadCallback, given this
		// component, handles the result.
		AppOpenAd.load(form.getApplicationContext(), requestedAdUnitId, new AdRequest.Builder().build(), new AppOpenLoadCallback(this)
		);
	}
	
	@SimpleFunction(description = "Show app open ad.")
	public void ShowAd() {
		// Example: after setAppOpenAd stores an ad, the first call shows it, and a call after
		// setAdShown(true) raises AdFailedToDisplay.
		if (!adShown && appOpenAd != null) {
			// The callback and immersive mode are set before show so that they apply to this
			// display.
			appOpenAd.setFullScreenContentCallback(new AppOpenContentCallback(this));
			appOpenAd.setImmersiveMode(immersiveMode);
			appOpenAd.show(form.$context());
		} else {
			AdFailedToDisplay("App open ad is not loaded or already showing or showed!");
		}
	}
}

/*
 * Names each banner size by a string equal to the constant's own name. A map built once when the
 * class loads turns such a string back into its constant, and toUnderlyingValue gives the string
 * back out.
 */
package com.rentenor.admobsdk.helpers;

import com.google.appinventor.components.common.OptionList;

import java.util.HashMap;
import java.util.Map;

/**
 * The banner sizes that AdmobBanner.LoadAd takes. Custom and MaxHeight use the size that
 * CustomBanner or InlineAdaptiveBannerAdSize made last.
 */
public enum BannerSize implements OptionList<String> {
	Custom("Custom"),
	MaxHeight("MaxHeight"),
	Standard("Standard"),
	Large("Large"),
	MediumRectangle("MediumRectangle"),
	Full("Full"),
	Leaderboard("Leaderboard"),
	PortraitAnchoredAdaptive("PortraitAnchoredAdaptive"),
	LandscapeAnchoredAdaptive("LandscapeAnchoredAdaptive"),
	CurrentOrientationAnchoredAdaptive("CurrentOrientationAnchoredAdaptive"),
	PortraitInlineAdaptive("PortraitInlineAdaptive"),
	LandscapeInlineAdaptive("LandscapeInlineAdaptive"),
	CurrentOrientationInlineAdaptive("CurrentOrientationInlineAdaptive"),
	PortraitInterscroller("PortraitInterscroller"),
	LandscapeInterscroller("LandscapeInterscroller"),
	CurrentOrientationInterscroller("CurrentOrientationInterscroller");
	
	@Override
	public String toUnderlyingValue() {
		// This is the string the constructor stored, e.g. "Standard" for Standard.
		return this.bannerSize;
	}
	
	private static final Map<String, BannerSize> lookup;
	
	/**
	 * Returns null for any string that names no size.
	 */
	public static BannerSize fromUnderlyingValue(final String size) {
		return BannerSize.lookup.get(size);
	}
	
	static {
		// The map is filled here because enum constants are created before a static block runs. No
		// key repeats, since each constant passes its own distinct string.
		lookup = new HashMap<String, BannerSize>();
		for (final BannerSize size : values()) {
			BannerSize.lookup.put(size.toUnderlyingValue(), size);
		}
	}
	
	private String bannerSize;
	
	private BannerSize(final String bannerSize) {
		this.bannerSize = bannerSize;
	}
}

// Stand-in for the Mobile Ads SDK's AdSize: the width and height of a banner ad in dp.
// The adaptive sizes follow a plain rule here, worked out from the screen's height (in dp) in the
// asked orientation: anchored ads take 15% of it, kept between 50 and 90; inline ads may take all
// of it; interscroller ads take half of it.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
    public static final AdSize FULL_BANNER = new AdSize(468, 60);
    public static final AdSize LEADERBOARD = new AdSize(728, 90);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** An inline banner of the width that is at most maxHeight high. */
    public static AdSize getInlineAdaptiveBannerAdSize(int width, int maxHeight) {
        return new AdSize(width, maxHeight);
    }

    public static AdSize getPortraitAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return anchored(width, screenHeight(context, true));
    }

    public static AdSize getLandscapeAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return anchored(width, screenHeight(context, false));
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return anchored(width, screenHeight(context, portrait(context)));
    }

    public static AdSize getPortraitInlineAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, screenHeight(context, true));
    }

    public static AdSize getLandscapeInlineAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, screenHeight(context, false));
    }

    public static AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, screenHeight(context, portrait(context)));
    }

    public static AdSize getPortraitInterscrollerAdSize(Context context, int width) {
        return new AdSize(width, screenHeight(context, true) / 2);
    }

    public static AdSize getLandscapeInterscrollerAdSize(Context context, int width) {
        return new AdSize(width, screenHeight(context, false) / 2);
    }

    private static AdSize anchored(int width, int screenHeight) {
        return new AdSize(width, Math.max(50, Math.min(90, Math.round(screenHeight * 0.15f))));
    }

    private static boolean portrait(Context context) {
        return context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    /** The screen's height in dp when held in the orientation: its longer side in portrait. */
    private static int screenHeight(Context context, boolean portrait) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int longer = Math.max(metrics.widthPixels, metrics.heightPixels);
        int shorter = Math.min(metrics.widthPixels, metrics.heightPixels);
        return Math.round((portrait ? longer : shorter) / metrics.density);
    }
}

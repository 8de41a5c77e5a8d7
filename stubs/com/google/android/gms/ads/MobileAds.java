// Stand-in for the Mobile Ads SDK's MobileAds: starts the SDK and holds the request configuration.
// No network: starting only checks that the manifest names the app.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class MobileAds {
    /** The manifest meta-data that names the app to the ad service. */
    static final String APPLICATION_ID = "com.google.android.gms.ads.APPLICATION_ID";

    private static RequestConfiguration requestConfiguration;

    private MobileAds() {
    }

    /** Throws IllegalStateException when the app's manifest lacks the App ID meta-data. */
    public static void initialize(Context context) {
        // Only checks the manifest; the SDK's initialize also starts its adapters over the
        // network.
        String appId = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            appId = info.metaData == null ? null : info.metaData.getString(APPLICATION_ID);
        } catch (PackageManager.NameNotFoundException ignored) {
            // No package info: handled as a missing App ID below.
        }
        if (appId == null || appId.isEmpty()) {
            throw new IllegalStateException("The manifest lacks the <meta-data> " + APPLICATION_ID);
        }
    }

    /** Applies to the requests that are built from now on. */
    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}

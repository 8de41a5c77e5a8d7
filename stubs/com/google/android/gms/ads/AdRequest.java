// Stand-in for the Mobile Ads SDK's AdRequest: one request for an ad, made by its Builder.
package com.google.android.gms.ads;

public class AdRequest {
    /** The test device id of emulators (a plain name in this stand-in). */
    public static final String DEVICE_ID_EMULATOR = "emulator";

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

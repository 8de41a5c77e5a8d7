/*
 * Drives an AdmobBanner on a Robolectric Form and records the events it raises, so each test can
 * compare that list with what the banner reported. The AdView posts each load result on the main
 * looper, so tests idle the looper before checking events. load() reads back only the size and
 * unit id set on the AdView, which needs no idling.
 */
package com.rentenor.admobsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.rentenor.admobsdk.helpers.BannerSize;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdmobBannerTest {
    /**
     * Unit ids expected in test mode: FIXED for the fixed sizes and Custom, ADAPTIVE for the
     * adaptive and interscroller sizes.
     */
    private static final String FIXED = "ca-app-pub-3940256099942544/6300978111";
    private static final String ADAPTIVE = "ca-app-pub-3940256099942544/9214589741";

    private final ActivityController<Form> controller = Robolectric.buildActivity(Form.class).setup();
    private final Form form = controller.get();
    private final AdmobBanner banner = new AdmobBanner(form);
    /**
     * Each entry is the event name, or name:first argument for events that carry arguments.
     */
    private final List<String> events = new ArrayList<>();

    {
        form.addToFormEnvironment("AdmobBanner1", banner);
        for (String event : new String[] {"AdLoaded", "AdFailedToLoad", "AdImpression", "AdFailedToDisplay"}) {
            form.registerEventHandler("AdmobBanner1", event,
                    args -> events.add(args.length == 0 ? event : event + ":" + args[0]));
        }
    }

    @Test
    public void loadAndShowPutsTheAdInTheArrangement() {
        HorizontalArrangement arrangement = new HorizontalArrangement(form);
        banner.ShowAd(arrangement);
        // ShowAd before any LoadAd raises AdFailedToDisplay at once, with no looper idling.
        assertEquals(List.of("AdFailedToDisplay:Please load the banner ad first"), events);
        events.clear();

        banner.LoadAd(BannerSize.Standard);
        banner.ShowAd(arrangement);
        // Idling delivers the load result: AdLoaded, then AdImpression straight away because the
        // AdView is already attached.
        idleMainLooper();
        ViewGroup row = (ViewGroup) arrangement.getView();
        assertEquals(1, row.getChildCount());
        assertSame(AdmobBanner.getAdView(banner), row.getChildAt(0));
        assertEquals(List.of("AdLoaded", "AdImpression"), events);

        events.clear();
        // This id does not match ca-app-pub-digits/digits, so the AdView's load fails and its
        // message becomes the event argument.
        banner.AdUnitId("ca-app-pub-123/abc");
        banner.LoadAd(BannerSize.Standard);
        idleMainLooper();
        assertEquals(List.of("AdFailedToLoad:Invalid ad unit id: ca-app-pub-123/abc"), events);
    }

    @Test
    public void eachSizeGivesItsSizeAndTestUnit() {
        Context context = form.getApplicationContext();
        int width = form.Width();
        // With TestMode on, the set id gives way to FIXED or ADAPTIVE.
        banner.TestMode(true);
        banner.AdUnitId("ca-app-pub-1/2");
        Object[][] cases = {
            {BannerSize.Standard, AdSize.BANNER, FIXED},
            {BannerSize.Large, AdSize.LARGE_BANNER, FIXED},
            {BannerSize.MediumRectangle, AdSize.MEDIUM_RECTANGLE, FIXED},
            {BannerSize.Full, AdSize.FULL_BANNER, FIXED},
            {BannerSize.Leaderboard, AdSize.LEADERBOARD, FIXED},
            {BannerSize.PortraitAnchoredAdaptive, AdSize.getPortraitAnchoredAdaptiveBannerAdSize(context, width), ADAPTIVE},
            {BannerSize.LandscapeAnchoredAdaptive, AdSize.getLandscapeAnchoredAdaptiveBannerAdSize(context, width), ADAPTIVE},
            {BannerSize.CurrentOrientationAnchoredAdaptive, AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, width), ADAPTIVE},
            {BannerSize.PortraitInlineAdaptive, AdSize.getPortraitInlineAdaptiveBannerAdSize(context, width), ADAPTIVE},
            {BannerSize.LandscapeInlineAdaptive, AdSize.getLandscapeInlineAdaptiveBannerAdSize(context, width), ADAPTIVE},
            {BannerSize.CurrentOrientationInlineAdaptive, AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, width), ADAPTIVE},
            {BannerSize.PortraitInterscroller, AdSize.getPortraitInterscrollerAdSize(context, width), ADAPTIVE},
            {BannerSize.LandscapeInterscroller, AdSize.getLandscapeInterscrollerAdSize(context, width), ADAPTIVE},
            {BannerSize.CurrentOrientationInterscroller, AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, width), ADAPTIVE},
        };
        for (Object[] c : cases) {
            AdSize size = (AdSize) c[1];
            // The size name is the assertion message, so a failing case names itself.
            assertEquals(c[0].toString(), size.getWidth() + "x" + size.getHeight() + " " + c[2], load((BannerSize) c[0]));
        }
        // Custom and MaxHeight, the two values the table leaves out
        assertEquals(BannerSize.values().length, cases.length + 2);
        // Custom with no custom size set yet gives 320x50.
        assertEquals("320x50 " + FIXED, load(BannerSize.Custom));
        assertEquals("300x250 " + FIXED, load(banner.CustomBanner(300, 250)));
        assertEquals(width + "x60 " + ADAPTIVE, load(banner.InlineAdaptiveBannerAdSize(60)));
        // Custom keeps the last custom size, width by 60, but takes the fixed unit.
        assertEquals(width + "x60 " + FIXED, load(BannerSize.Custom));

        banner.TestMode(false);
        // With TestMode off the set id is used as given.
        assertEquals("320x100 ca-app-pub-1/2", load(BannerSize.Large));
        // An empty id brings back the adaptive unit even with TestMode off.
        banner.AdUnitId("");
        assertEquals(width + "x" + AdSize.getPortraitInlineAdaptiveBannerAdSize(context, width).getHeight()
                + " " + ADAPTIVE, load(BannerSize.PortraitInlineAdaptive));
    }

    @Test
    public void theFormsPauseResumeAndDestroyReachTheBannerView() {
        banner.LoadAd(BannerSize.Standard);
        banner.ShowAd(new HorizontalArrangement(form));
        AdView adView = AdmobBanner.getAdView(banner);
        // A paused AdView holds the load result back, so no event arrives.
        controller.pause();
        idleMainLooper();
        assertEquals(List.of(), events);
        // Resume runs the held result and adds the ad box.
        controller.resume();
        idleMainLooper();
        assertEquals(List.of("AdLoaded", "AdImpression"), events);
        assertEquals(1, adView.getChildCount());
        // The activity's destroy reaches the AdView, whose destroy removes the box.
        controller.pause().stop().destroy();
        assertEquals(0, adView.getChildCount());
    }

    /**
     * Loads without idling: the size and unit id are already on the AdView, and only the result is
     * deferred.
     */
    private String load(BannerSize size) {
        banner.LoadAd(size);
        AdView adView = AdmobBanner.getAdView(banner);
        return adView.getAdSize().getWidth() + "x" + adView.getAdSize().getHeight() + " " + adView.getAdUnitId();
    }
}

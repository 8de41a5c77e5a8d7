// Stand-in for the Mobile Ads SDK's AdView: the view that loads and shows a banner ad. No network:
// a load posts its result on the main looper. An ad unit id of the form ca-app-pub-<digits>/<digits>
// loads and shows a plain grey box of the ad size with the word "Ad"; any other id fails with a
// LoadAdError. While paused a load result is held back until resume; a destroyed view drops it.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private boolean loading;
    private boolean loaded;
    private boolean impressionRecorded;
    private boolean paused;
    private boolean destroyed;
    /** A load result that came while paused. */
    private Runnable heldResult;

    public AdView(Context context) {
        super(context);
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoading() {
        return loading;
    }

    /** Throws IllegalStateException when the ad size or the ad unit id is not set. */
    public void loadAd(AdRequest request) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit id must be set before loadAd.");
        }
        if (destroyed) {
            return;
        }
        loading = true;
        String unit = adUnitId;
        mainHandler.post(() -> deliver(() -> finishLoad(unit)));
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
        Runnable result = heldResult;
        heldResult = null;
        if (result != null) {
            result.run();
        }
    }

    public void destroy() {
        destroyed = true;
        heldResult = null;
        adListener = null;
        loading = false;
        loaded = false;
        removeAllViews();
    }

    private void deliver(Runnable result) {
        if (destroyed) {
            return;
        }
        if (paused) {
            heldResult = result;
        } else {
            result.run();
        }
    }

    private void finishLoad(String unit) {
        loading = false;
        if (!unit.matches("ca-app-pub-\\d+/\\d+")) {
            if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError("Invalid ad unit id: " + unit));
            }
            return;
        }
        removeAllViews();
        TextView box = new TextView(getContext());
        box.setText("Ad");
        box.setGravity(Gravity.CENTER);
        box.setTextColor(Color.DKGRAY);
        box.setBackgroundColor(Color.LTGRAY);
        box.setOnClickListener(view -> {
            if (adListener != null) {
                adListener.onAdClicked();
            }
        });
        float density = getResources().getDisplayMetrics().density;
        addView(box, new LayoutParams(Math.round(adSize.getWidth() * density),
                Math.round(adSize.getHeight() * density), Gravity.CENTER_HORIZONTAL));
        loaded = true;
        impressionRecorded = false;
        if (adListener != null) {
            adListener.onAdLoaded();
        }
        recordImpression();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        recordImpression();
    }

    /** An ad makes one impression once it is loaded and on screen. */
    private void recordImpression() {
        if (loaded && !impressionRecorded && isAttachedToWindow() && adListener != null) {
            impressionRecorded = true;
            adListener.onAdImpression();
        }
    }
}

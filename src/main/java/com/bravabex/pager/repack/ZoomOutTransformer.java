package com.bravabex.pager.repack;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager.PageTransformer for zooming out the view.
 */
public final class ZoomOutTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85F;
    private static final float MIN_ALPHA = 0.5F;

    public ZoomOutTransformer() {
    }

    public final void transformPage(View view, float position) {
        // Far pages are only hidden. Their scale and pivot keep the last values set.
        if (position < -1.0F || position > 1.0F) {
            view.setAlpha(0.0F);
        } else {
            // Size and opacity fall linearly with the distance from the centre, e.g. scale 0.925
            // and alpha 0.75 at half a page, down to 0.85 and 0.5 a full page away.
            float distance = Math.abs(position);
            float scale = 1.0F - (1.0F - MIN_SCALE) * distance;
            // The pivot is reset on each call, so the page always shrinks around its centre.
            view.setPivotX(view.getWidth() * .5f);
            view.setPivotY(view.getHeight() * .5f);
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setAlpha(1.0F - (1.0F - MIN_ALPHA) * distance);
        }
    }
}

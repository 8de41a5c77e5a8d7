/*
 * Flips the current page in place about its vertical axis, showing only the face nearer the
 * centre.
 */
package com.bravabex.pager.repack;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class VerticalFlipTransformer implements ViewPager.PageTransformer {
    public VerticalFlipTransformer() {
    }

    public final void transformPage(View view, float position) {
        // Cancels the normal slide so the flip happens in place.
        view.setTranslationX(-view.getWidth() * position);
        view.setCameraDistance(12000.0F);
        view.setVisibility(position < 0.5 && position > -0.5 ? View.VISIBLE : View.INVISIBLE);
        if (position < -1.0F) {
            view.setAlpha(0.0F);
        } else if (position <= 0.0F) {
            // Rotation is 180 times (2 - |position|): position -0.4 gives 288 degrees, and 0 gives
            // 360, flat.
            view.setAlpha(1.0F);
            view.setRotationY(180.0F * (1.0F - Math.abs(position) + 1.0F));
        } else if (position <= 1.0F) {
            view.setAlpha(1.0F);
            view.setRotationY(-180.0F * (1.0F - Math.abs(position) + 1.0F));
        } else {
            view.setAlpha(0.0F);
        }
    }
}

/*
 * Opens pages like gates, each hinged on its outer edge and held in place over the pager.
 */
package com.bravabex.pager.repack;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class GateTransformer implements ViewPager.PageTransformer {
    public GateTransformer() {
    }

    public final void transformPage(View view, float position) {
        // Cancels the normal slide so pages turn in place.
        view.setTranslationX(-view.getWidth() * position);
        if (position < -1.0F) {
            view.setAlpha(0.0F);
        } else if (position <= 0.0F) {
            // At -0.5 the left page turns 45 degrees around its left edge.
            view.setAlpha(1.0F);
            view.setPivotX(0.0F);
            view.setRotationY(90.0F * Math.abs(position));
        } else if (position <= 1.0F) {
            view.setAlpha(1.0F);
            view.setPivotX(view.getWidth());
            view.setRotationY(-90.0F * Math.abs(position));
        } else {
            view.setAlpha(0.0F);
        }

    }
}

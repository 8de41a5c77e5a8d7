/*
 * Turns pages like the inside of a cube: the left page hinges on its right edge, the right page on
 * its left edge, and height shrinks with distance from the centre.
 */
package com.bravabex.pager.repack;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class CubeInDepthTransformer implements ViewPager.PageTransformer {
    public CubeInDepthTransformer() {
    }

    public final void transformPage(View view, float position) {
        // A large camera distance keeps the 3D rotation from distorting strongly.
        view.setCameraDistance(2.0E4F);
        // Pages more than one page width away are hidden.
        if (position < -1.0F) {
            view.setAlpha(0.0F);
        } else if (position <= 0.0F) {
            view.setAlpha(1.0F);
            view.setPivotX(view.getWidth());
            view.setRotationY(90.0F * Math.abs(position));
        } else if (position <= 1.0F) {
            view.setAlpha(1.0F);
            view.setPivotX(0.0F);
            view.setRotationY(-90.0F * Math.abs(position));
        } else {
            view.setAlpha(0.0F);
        }

        // Both branches set the same value; position -0.25 gives rotation 22.5 degrees and scaleY
        // 0.75, and from 0.6 outward the 0.4 floor holds.
        float scale = Math.max(0.4F, 1.0F - Math.abs(position));
        if (Math.abs(position) <= 0.5) {
            view.setScaleY(scale);
        } else if (Math.abs(position) <= 1.0F) {
            view.setScaleY(scale);
        }

    }
}

/*
 * Turns pages like the inside of a cube, showing only the current page and its neighbours within
 * one page width.
 */
package com.bravabex.pager.repack;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class CubeInRotationTransformer implements ViewPager.PageTransformer {
    public CubeInRotationTransformer() {
    }

    public final void transformPage(View view, float position) {
        view.setCameraDistance(2.0E4F);
        if (position < -1.0F) {
            view.setAlpha(0.0F);
        } else if (position <= 0.0F) {
            // At -0.5 the left page hinges on its right edge at 45 degrees; at 0.5 the right page
            // hinges on its left edge at -45 degrees.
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
    }
}

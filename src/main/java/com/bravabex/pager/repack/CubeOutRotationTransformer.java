/*
 * Turns pages like the outside of a cube around their inner edges, hiding pages more than one
 * width away.
 */
package com.bravabex.pager.repack;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class CubeOutRotationTransformer implements ViewPager.PageTransformer {
    public CubeOutRotationTransformer() {
    }

    public final void transformPage(View view, float position) {
        if (position < -1.0F) {
            view.setAlpha(0.0F);
        } else if (position <= 0.0F) {
            // At -0.5 the left page hinges on its right edge at -45 degrees; at 0.5 the right page
            // hinges on its left edge at 45 degrees.
            view.setAlpha(1.0F);
            view.setPivotX(view.getWidth());
            view.setRotationY(-90.0F * Math.abs(position));
        } else if (position <= 1.0F) {
            view.setAlpha(1.0F);
            view.setPivotX(0.0F);
            view.setRotationY(90.0F * Math.abs(position));
        } else {
            view.setAlpha(0.0F);
        }
    }
}

/*
 * Turns pages like the inside of a cube while squeezing their height, which is least halfway
 * through the swipe.
 */
package com.bravabex.pager.repack;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class CubeInScalingTransformer implements ViewPager.PageTransformer {
    public CubeInScalingTransformer() {
    }

    public final void transformPage(View view, float position) {
        view.setCameraDistance(2.0E4F);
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

        // scaleY falls to 0.5 at half a page and climbs back: position 0.3 gives 0.7, 0.8 gives
        // 0.8, and 1 gives full height.
        if (Math.abs(position) <= 0.5) {
            view.setScaleY(Math.max(0.4F, 1.0F - Math.abs(position)));
        } else if (Math.abs(position) <= 1.0F) {
            view.setScaleY(Math.max(0.4F, Math.abs(position)));
        }

    }
}

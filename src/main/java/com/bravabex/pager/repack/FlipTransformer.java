/*
 * Flips the page in place around its vertical axis while shrinking it toward mid-swipe.
 */
package com.bravabex.pager.repack;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class FlipTransformer implements ViewPager.PageTransformer {
    public FlipTransformer() {
    }

    public final void transformPage(View view, float position) {
        float percentage = 1.0F - Math.abs(position);
        view.setCameraDistance(12000.0F);
        // Only the page within half a width of centre shows, so the two flipping faces do not
        // overlap.
        view.setVisibility(position < 0.5 && position > -0.5 ? View.VISIBLE : View.INVISIBLE);
        // Cancels the pager's scroll so the page stays over the visible area.
        view.setTranslationX(((ViewPager) view.getParent()).getScrollX() - view.getLeft());
        float scale = position != 0.0F && position != 1.0F ? percentage : 1.0F;
        view.setScaleX(scale);
        view.setScaleY(scale);
        // At position 0.25, percentage is 0.75, scale 0.75 and rotation -315 degrees; at 0 the
        // rotation is 360, a full turn back to flat.
        view.setRotationY((1.0F + percentage) * (position > 0.0F ? -180.0F : 180.0F));
    }
}

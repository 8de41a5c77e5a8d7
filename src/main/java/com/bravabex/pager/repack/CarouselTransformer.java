/*
 * Scales and shifts each page by how far its centre sits from the pager's visible centre, so side
 * pages shrink and slide toward the middle.
 */
package com.bravabex.pager.repack;

import android.content.res.Resources;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class CarouselTransformer implements ViewPager.PageTransformer {
    /**
     * 180 dp converted to whole pixels, rounded by adding 0.5 before the cast.
     */
    private final int carouselOffset = (int) (180.0F * Resources.getSystem().getDisplayMetrics().density + 0.5F);
    private ViewPager parentPager;

    public CarouselTransformer() {
    }

    public final void transformPage(View view, float position) {
        if (parentPager == null) {
            parentPager = (ViewPager) view.getParent();
        }

        // The given position is replaced by one taken from layout; with a pager 1000 px wide and a
        // page centre 500 px right of centre, position is 0.19, scale 0.81, and the page shifts
        // left by 0.19 of the offset.
        float distance = view.getLeft() - parentPager.getScrollX() + view.getMeasuredWidth() / 2 - parentPager.getMeasuredWidth() / 2;
        position = (distance * 0.38F) / parentPager.getMeasuredWidth();
        float scale = 1.0F - Math.abs(position);
        // A page whose recomputed position is at least 1 away keeps its last transform.
        if (scale > 0.0F) {
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setTranslationX(-carouselOffset * position);
        }

    }
}

/*
 * Scales each page about its centre by how close it is to the middle, and hides pages more than
 * one width away.
 */
package com.bravabex.pager.repack;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager.PageTransformer for zooming in the view.
 */
public final class ZoomInTransformer implements ViewPager.PageTransformer {

    public final void transformPage(View view, float position) {

        // Scale is 1 at the centre and 0.5 at both -0.5 and 0.5.
        final float scale =
                position < 0 ? position + 1f : Math.abs(1f - position);
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setPivotX(view.getWidth() * .5f);
            view.setPivotY(view.getHeight() * .5f);
            // Within one width, alpha is 2 - scale; beyond that it is 0 even though scale grows
            // again, since position 2 gives scale 1.
            view.setAlpha(position < -1f || position > 1f ? 0f : 1f - (scale - 1f));

    }
}

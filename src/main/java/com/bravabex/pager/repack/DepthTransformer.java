package com.bravabex.pager.repack;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Position is the page's offset from the centre in page widths: 0 when centred, -1 one page to the
 * left, 1 one page to the right.
 */
public final class DepthTransformer implements ViewPager.PageTransformer {
    /**
     * The size a waiting page has when it is a full page away, e.g. 0.875 at half a page.
     */
    private static final float MIN_SCALE = 0.75F;

    public DepthTransformer() {
    }

    public final void transformPage(View view, float position) {
        // Only alpha is set for far pages, so their translation and scale keep the last values
        // set.
        if (position < -1.0F) {
            view.setAlpha(0.0F);
        } else if (position <= 0.0F) {
            // The page leaving to the left slides away at full size and opacity.
            view.setAlpha(1.0F);
            view.setTranslationX(0.0F);
            view.setScaleX(1.0F);
            view.setScaleY(1.0F);
        } else if (position <= 1.0F) {
            // Cancels the sliding so the page on the right waits in place; the pager draws it
            // first (reverse drawing order), so it fades and shrinks behind the leaving page.
            view.setAlpha(1.0F - position);
            view.setTranslationX(-view.getWidth() * position);
            float scale = MIN_SCALE + (1.0F - MIN_SCALE) * (1.0F - position);
            view.setScaleX(scale);
            view.setScaleY(scale);
        } else {
            view.setAlpha(0.0F);
        }
    }
}

/*
 * Turns pages like the outside of a cube, with rotation signs opposite to the cube-in
 * transformers, and shrinks height with distance from the centre.
 */
package com.bravabex.pager.repack;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class CubeOutDepthTransformer implements ViewPager.PageTransformer {
    public CubeOutDepthTransformer() {
    }

    public final void transformPage(View view, float position) {
        // Pages more than one page width away are hidden.
        if (position < -1.0F) {
            view.setAlpha(0.0F);
        } else if (position <= 0.0F) {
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

        // Both branches set the same value; position 0.5 turns the page 45 degrees around its left
        // edge with scaleY 0.5, and the 0.4 floor holds from 0.6 outward.
        float scale = Math.max(0.4F, 1.0F - Math.abs(position));
        if (Math.abs(position) <= 0.5) {
            view.setScaleY(scale);
        } else if (Math.abs(position) <= 1.0F) {
            view.setScaleY(scale);
        }

    }
}

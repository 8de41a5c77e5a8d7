/*
 * Forwards page selections from the ViewPager to Pager as 1-based numbers; scroll callbacks are
 * ignored.
 */
package com.bravabex.pager.repack;

import androidx.viewpager.widget.ViewPager;

import com.bravabex.pager.Pager;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    private Pager pager;
    public PageChangeListener(Pager pager) {
        this.pager = pager;
    }
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Position 0 is sent as 1.
     */
    public final void onPageSelected(int position) {
        pager.OnPageChanged(position + 1);
    }

    public final void onPageScrollStateChanged(int state) {

    }
}

/*
 * Serves a list of ready-made views as ViewPager pages, using each view as its own page key. The
 * pager adds and removes those views through instantiateItem and destroyItem.
 */
package com.bravabex.pager.repack;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public final class ViewListAdapter extends PagerAdapter {

    /**
     * Held by reference and not copied; a caller that changes it must then call
     * notifyDataSetChanged.
     */
    public final ArrayList<View> items;

    public ViewListAdapter(ArrayList<View> itemsList) {
        this.items = itemsList;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // Takes the page view out of the pager so it can be added again later.
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final int getItemPosition(Object object) {
        // Lets notifyDataSetChanged keep pages that are still listed at their current index and
        // drop the rest.
        final int i = items.indexOf(object);
        return i == -1 ? POSITION_NONE : i;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // The view must have no parent, or addView throws.
        View v = items.get(position);
        container.addView(v);
        return v;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}

/*
 * Shows other components' views as swipeable pages in an androidx ViewPager, run from a nonvisible
 * component. Create builds the pager inside a container view and picks a page transformer by name.
 * The paging methods do nothing, return -1 or report an error until Create has run. AddView moves
 * a component's view out of its current parent and appends it to both viewList and the adapter's
 * backing list. Removals rebuild a fresh adapter from viewList. Callers count positions from 1 and
 * the ViewPager counts from 0; each selection goes from PageChangeListener to OnPageChanged and
 * out as an event.
 */
package com.bravabex.pager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.bravabex.pager.repack.CarouselTransformer;
import com.bravabex.pager.repack.CubeInDepthTransformer;
import com.bravabex.pager.repack.CubeInRotationTransformer;
import com.bravabex.pager.repack.CubeInScalingTransformer;
import com.bravabex.pager.repack.CubeOutDepthTransformer;
import com.bravabex.pager.repack.CubeOutRotationTransformer;
import com.bravabex.pager.repack.CubeOutScalingTransformer;
import com.bravabex.pager.repack.DepthTransformer;
import com.bravabex.pager.repack.FlipTransformer;
import com.bravabex.pager.repack.GateTransformer;
import com.bravabex.pager.repack.HorizontalFlipTransformer;
import com.bravabex.pager.repack.PageChangeListener;
import com.bravabex.pager.repack.VerticalFlipTransformer;
import com.bravabex.pager.repack.VerticalShutTransformer;
import com.bravabex.pager.repack.ViewListAdapter;
import com.bravabex.pager.repack.ZoomInTransformer;
import com.bravabex.pager.repack.ZoomOutTransformer;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import java.util.ArrayList;

public class Pager extends AndroidNonvisibleComponent {

    /**
     * Null until Create runs; the methods that check it return -1 or do nothing before then.
     */
    private ViewPager viewPager;
    private ViewListAdapter adapter;

    /**
     * The backing list of the current adapter and the same object as adapter.items, so AddView's
     * add through adapter.items changes it too; it is replaced each time the adapter is rebuilt.
     */
    private ArrayList<View> adapterItems = new ArrayList<>();
    /**
     * Pages in display order and the list that removals search; after each rebuild, adapterItems
     * is a copy of it.
     */
    private ArrayList<View> viewList = new ArrayList<>();

    private final Context context;
    /**
     * Defaults to the ZoomIn name; only Create reads it, so it must be set before the pager is
     * built.
     */
    private String transformerName = ZoomInTransformer();

    public Pager(ComponentContainer container) {
        super(container.$form());
        context = container.$context();
    }

    /**
     * Throws a YailRuntimeError carrying the message instead of returning, so the caller does not
     * go on past it.
     */
    private static void showError(String errorMessage) {
        throw new YailRuntimeError(errorMessage, "View Pager Error");
    }

    /**
     * Detaches the adapter first so the pager removes the page views it holds, then installs an
     * empty adapter over fresh lists and re-registers the listener; before Create, viewPager is
     * null and the resulting exception is reported through showError.
     */
    public void RemoveAll() {
        try {
            viewPager.setAdapter(null);
            viewList = new ArrayList<>();
            adapterItems = new ArrayList<>();
            adapter = new ViewListAdapter(adapterItems);
            viewPager.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            updateListener();
        } catch (Exception e) {
            showError(e.toString());
        }
    }

    /**
     * Number of pages in the adapter, or -1 before Create.
     */
    public int ItemCount() {
        return adapter != null ? adapter.getCount() : -1;
    }

    /**
     * Converts the pager's 0-based index to 1-based, so the third page gives 3; returns -1 before
     * Create.
     */
    public int GetCurrentItem() {
        return viewPager != null ? viewPager.getCurrentItem() + 1 : -1;
    }

    /**
     * Uses the adapter's 0-based position for the view, found with indexOf in its list; a view
     * that is not a page gets POSITION_NONE back from getItemPosition instead of an index.
     */
    public void SetCurrentItemWithView(AndroidViewComponent androidViewComponent) {
        if (viewPager != null) {
            final View view = androidViewComponent.getView();
            final int index = adapter.getItemPosition(view);
            viewPager.setCurrentItem(index);
        }
    }

    /**
     * Takes a 1-based index, so 1 selects item 0, the first page.
     */
    public void SetCurrentItemWithIndex(final int index) {
        if (viewPager != null) {
            viewPager.setCurrentItem(index - 1);
        }
    }

    /**
     * Only stores the name; it takes effect at the next Create.
     */
    public void Transformer(String value) {
        transformerName = value;
    }

    /**
     * Each of these getters returns the exact string that pickPageTransformer switches on, so its
     * result can be passed to Transformer; a string with no matching case makes Create use
     * ZoomOut.
     */
    public String ZoomInTransformer() {
        return "ZoomIn Transformer";
    }

    public String ZoomOutTransformer() {
        return "ZoomOut Transformer";
    }

    public String CubeInDepthTransformer() {
        return "CubeIn Depth Transformer";
    }

    public String CubeInScalingTransformer() {
        return "CubeIn Scaling Transformer";
    }

    public String CubeInRotationTransformer() {
        return "CubeIn Rotation Transformer";
    }

    public String CubeOutDepthTransformer() {
        return "CubeOut Depth Transformer";
    }

    public String CubeOutScalingTransformer() {
        return "CubeOut Scaling Transformer";
    }

    public String CubeOutRotationTransformer() {
        return "CubeOut Rotation Transformer";
    }

    public String DepthTransformer() {
        return "Depth Transformer";
    }

    public String CarouselTransformer() {
        return "Carousel Transformer";
    }

    public String GateTransformer() {
        return "Gate Transformer";
    }

    public String VerticalShutTransformer() {
        return "Vertical Shut Transformer";
    }

    public String FlipTransformer() {
        return "Flip Transformer";
    }

    public String VerticalFlipTransformer() {
        return "VerticalFlip Transformer";
    }

    public String HorizontalFlipTransformer() {
        return "HorizontalFlip Transformer";
    }

    /**
     * Does nothing for a null component or before Create, while adapter is still null.
     */
    public void AddView(AndroidViewComponent view) {
        if (view != null && adapter != null){
            View v = view.getView();
            // A view can have only one parent, so it is detached from its current layout before
            // instantiateItem adds it to the pager.
            if (v.getParent() != null) {
                ((ViewGroup) v.getParent()).removeView(v);
            }

            // Makes a component that was hidden in its own layout show as a page.
            v.setVisibility(View.VISIBLE);
            // After Create, viewList and adapter.items are separate lists, so the view goes into
            // both to keep them in step.
            viewList.add(v);
            adapter.items.add(v);
            // size() is one past the last index, and ViewPager clamps it to the last page, so the
            // pager scrolls smoothly to the page just added; with two pages before, size becomes 3
            // and item 2 is selected.
            int index = adapter.items.size();
            adapter.notifyDataSetChanged();
            viewPager.setCurrentItem(index, true);
        }
    }

    public void removeViewAtIndex(int index) {
        try {
            // Index is 1-based; values outside 1..size remove nothing.
            if (index >= 1 && index <= viewList.size()) {
                removeViewHelper(index - 1);
            }
        } catch (Exception e) {
            showError(e.toString());
        }
    }

    /**
     * Finds the component's view in viewList; a view that is not a page, or a call before Create,
     * does nothing.
     */
    public void removeView(AndroidViewComponent view){
        try {
            if (view != null && adapter != null && viewList.contains(view.getView())) {
                int position = viewList.indexOf(view.getView());
                removeViewHelper(position);
            }
        } catch (Exception e) {
            showError(e.toString());
        }
    }

    /**
     * Removes the 0-based position, rebuilds the adapter, then picks the page to show. next is the
     * page that slides into the freed slot, or the new last page when the last one goes, or -1
     * when no pages remain. With pages A, B, C and B current, removing B gives next 1, which is
     * now C; removing C gives next 1, which is B.
     */
    public void removeViewHelper(int position) {
        int current = viewPager.getCurrentItem();
        int next = position;

        if (viewList.size() == 1) {
            next = -1;
        }
        else if (position == viewList.size() - 1) {
            next = position - 1;
        }

        // Detaching makes the pager destroy its page views and remove them from itself, so the new
        // adapter can add them again without finding them already parented.
        viewPager.setAdapter(null);
        viewList.remove(position);

        // adapterItems is a copy, as after Create and RemoveAll, so AddView adds each page once.
        adapterItems = new ArrayList<>(viewList);

        adapter = new ViewListAdapter(adapterItems);

        viewPager.setAdapter(adapter);

        adapter.notifyDataSetChanged();

        updateListener();

        // Removing a page before the current one shifts the current page down by one, so the
        // same page stays selected.
        if (current == position) {
            // With no pages left, next is -1, which ViewPager clamps to 0.
            viewPager.setCurrentItem(next);
        } else {
            viewPager.setCurrentItem(position < current ? current - 1 : current);
        }
    }

    /**
     * Clears first, so one listener is attached and each selection raises OnPageChanged once,
     * however often this runs.
     */
    public void updateListener() {
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
    }

    /**
     * Receives the 1-based position from PageChangeListener and raises the OnPageChanged event
     * with it.
     */
    public void OnPageChanged(int position) {
        EventDispatcher.dispatchEvent(this, "OnPageChanged", position);
    }

    /**
     * The container's view must be a ViewGroup, and the pager is added to fill it. The adapter
     * wraps adapterItems directly, so pages added later through adapter.items appear in it.
     */
    public void Create(final AndroidViewComponent container) {
        viewPager = new ViewPager(context);
        adapter = new ViewListAdapter(adapterItems);
        viewPager.setAdapter(adapter);
        // true makes the pager draw pages from last to first while the transformer is applied.
        viewPager.setPageTransformer(true, pickPageTransformer(transformerName));

        // The carousel shows neighbouring pages: pixel padding narrows the page area, unclipped
        // padding lets side pages draw into it, and the margin keeps them 20 px apart.
        if (transformerName.equals(CarouselTransformer())) {
            viewPager.setPadding(40, 10, 40, 10);
            viewPager.setClipToPadding(false);
            viewPager.setPageMargin(20);
        }

        updateListener();

        ViewGroup viewContainer = (ViewGroup) container.getView();
        viewContainer.addView(viewPager, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    // Maps a transformer name to its page transformer; unknown names fall back to ZoomOut.
    private static ViewPager.PageTransformer pickPageTransformer(String name) {
        switch (name) {
            case "CubeIn Scaling Transformer":
                return new CubeInScalingTransformer();
            case "CubeOut Depth Transformer":
                return new CubeOutDepthTransformer();
            case "CubeOut Rotation Transformer":
                return new CubeOutRotationTransformer();
            case "HorizontalFlip Transformer":
                return new HorizontalFlipTransformer();
            case "CubeIn Rotation Transformer":
                return new CubeInRotationTransformer();
            case "Depth Transformer":
                return new DepthTransformer();
            case "ZoomIn Transformer":
                return new ZoomInTransformer();
            case "Gate Transformer":
                return new GateTransformer();
            case "VerticalFlip Transformer":
                return new VerticalFlipTransformer();
            case "CubeOut Scaling Transformer":
                return new CubeOutScalingTransformer();
            case "Carousel Transformer":
                return new CarouselTransformer();
            case "CubeIn Depth Transformer":
                return new CubeInDepthTransformer();
            case "Vertical Shut Transformer":
                return new VerticalShutTransformer();
            case "Flip Transformer":
                return new FlipTransformer();
            case "ZoomOut Transformer":
                return new ZoomOutTransformer();
            default:
                return new ZoomOutTransformer();
        }
    }
}

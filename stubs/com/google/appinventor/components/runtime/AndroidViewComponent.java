// Stand-in for App Inventor's AndroidViewComponent: a component shown by an Android view.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class AndroidViewComponent implements Component {
    /** Width or height: sized to the content. */
    public static final int LENGTH_AUTOMATIC = -1;
    /** Width or height: takes the room the container has left. */
    public static final int LENGTH_FILL_PARENT = -2;

    protected final ComponentContainer container;
    private int width = LENGTH_AUTOMATIC;
    private int height = LENGTH_AUTOMATIC;

    protected AndroidViewComponent(ComponentContainer container) {
        this.container = container;
    }

    public abstract View getView();

    @Override
    public Form getDispatchDelegate() {
        return container.$form();
    }

    public int Width() {
        return width;
    }

    /** -1 automatic, -2 fill parent, n >= 0 in dp. */
    public void Width(int width) {
        this.width = width;
        applySize();
    }

    public int Height() {
        return height;
    }

    /** -1 automatic, -2 fill parent, n >= 0 in dp. */
    public void Height(int height) {
        this.height = height;
        applySize();
    }

    public boolean Visible() {
        return getView().getVisibility() == View.VISIBLE;
    }

    public void Visible(boolean visible) {
        getView().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Sets the view's layout parameters from Width and Height; a fill length in the parent's own direction takes the remaining room. */
    void applySize() {
        View view = getView();
        int orientation = view.getParent() instanceof LinearLayout
                ? ((LinearLayout) view.getParent()).getOrientation() : -1;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new LinearLayout.LayoutParams(0, 0);
        }
        params.width = pixels(width, orientation == LinearLayout.HORIZONTAL);
        params.height = pixels(height, orientation == LinearLayout.VERTICAL);
        if (params instanceof LinearLayout.LayoutParams) {
            boolean fills = orientation == LinearLayout.HORIZONTAL ? width == LENGTH_FILL_PARENT
                    : orientation == LinearLayout.VERTICAL && height == LENGTH_FILL_PARENT;
            ((LinearLayout.LayoutParams) params).weight = fills ? 1 : 0;
        }
        view.setLayoutParams(params);
    }

    private int pixels(int length, boolean alongParent) {
        if (length == LENGTH_FILL_PARENT) {
            // In a row or column the fill length is shared out by weight.
            return alongParent ? 0 : ViewGroup.LayoutParams.MATCH_PARENT;
        }
        // Here every other negative length wraps the content; App Inventor reads -1000 minus n as
        // n percent.
        if (length < 0) {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        return Math.round(length * getView().getResources().getDisplayMetrics().density);
    }
}

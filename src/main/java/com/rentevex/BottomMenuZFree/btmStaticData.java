package com.rentevex.BottomMenuZFree;

import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * Values shared by every menu, and the layout rules of each slide type.
 */
public class btmStaticData {
    // Thickness of the LineSlide line in pixels, and its gravity in the bar (Gravity.TOP or BOTTOM).
    public static int SlideLineHeightSize = 3;
    /**
     * These are static, so a change applies to every menu that reads them afterwards.
     */
    public static int LineAlign = Gravity.BOTTOM;

    /**
     * A type that draws no slider or bubble marks the selection only by the label colours, so it
     * always shows the labels.
     */
    public static boolean mustHaveText(String type) {
        // type must not be null. The comparison is exact and case-sensitive.
        return !type.equals(BottomMenuZFree.LineSlide()) && !type.equals(BottomMenuZFree.CircleSlide())
                && !type.equals(BottomMenuZFree.CircleCurveSlide());
    }

    /**
     * Every slide type stacks the label under the icon, so a label gets the whole slot width.
     */
    public static int getOrientation(String type) {
        // type is ignored: every type gives VERTICAL.
        return LinearLayout.VERTICAL;
    }
}

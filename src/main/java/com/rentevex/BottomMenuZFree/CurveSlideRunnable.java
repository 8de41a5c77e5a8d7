package com.rentevex.BottomMenuZFree;

/**
 * The halfway step of a CircleCurveSlide move, the same as the CircleSlide one: bubbleInner takes
 * the icon of the selected option (1-based position) and fades back in.
 */
public class CurveSlideRunnable extends CircleSlideRunnable {
    /**
     * This class adds no behaviour, so a change to CircleSlideRunnable applies to both moves.
     */
    public CurveSlideRunnable(BottomMenuZFree menu, int position) {
        super(menu, position);
    }
}

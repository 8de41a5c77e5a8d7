package com.rentevex.BottomMenuZFree;

import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;

/**
 * The halfway step of a CircleSlide move (and, through CurveSlideRunnable, of a CircleCurveSlide
 * one): bubbleInner has faded out, so it takes the icon of the selected option (1-based position)
 * and fades back in.
 */
public class CircleSlideRunnable implements Runnable {
    private final BottomMenuZFree menu;
    private final int position;

    public CircleSlideRunnable(BottomMenuZFree menu, int position) {
        this.menu = menu;
        this.position = position;
    }

    @Override
    public void run() {
        // position must lie between 1 and the number of items.
        BottomZItemzData item = menu.items.get(position - 1);
        // This is a reference comparison. Only Typeface.DEFAULT means image icons; any other
        // typeface means font icons.
        if (menu.iconTypeface == Typeface.DEFAULT) {
            menu.bubbleInner.setBackground(new BitmapDrawable(menu.utils.getActivity().getResources(), menu.utils.getBitmap(item.iconText)));
        } else if (menu.optionLabel != null) {
            // With font icons and no optionLabel, only the fade runs.
            menu.optionLabel.setText(item.iconText);
        }
        // The fade-in takes the second half of the move's duration.
        BottomMenuZFree.AlphaFade(menu.bubbleInner, 0f, 1f, menu.animationDuration / 2);
    }
}

package com.rentevex.BottomMenuZFree;

import android.view.View;

/**
 * The bubble covers the selected option's icon, so a tap on it counts as a tap on that option.
 */
public class BubbleClickListener implements View.OnClickListener {
    private final BottomMenuZFree menu;

    public BubbleClickListener(BottomMenuZFree menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        // The selection is read at tap time, so the reported option is the one selected then.
        menu.gotClicked(menu.selectedOption, menu.selectedIndex);
    }
}

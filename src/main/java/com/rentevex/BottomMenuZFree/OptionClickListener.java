package com.rentevex.BottomMenuZFree;

import android.view.View;

/**
 * A tap on an option's slot: selects it and reports its text and 1-based position.
 */
public class OptionClickListener implements View.OnClickListener {
    private final BottomMenuZFree menu;
    private final String text;
    private final int position;

    /**
     * text and position are fixed when the option is built, so renaming or reordering options
     * needs new listeners.
     */
    public OptionClickListener(BottomMenuZFree menu, String text, int position) {
        this.menu = menu;
        this.text = text;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        menu.gotClicked(text, position);
    }
}

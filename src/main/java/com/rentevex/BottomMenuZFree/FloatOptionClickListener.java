/*
 * A click listener that reports taps on the float button to its menu through FloatOptionClicked
 * and changes no selection itself.
 */
package com.rentevex.BottomMenuZFree;

import android.view.View;

/**
 * A tap on the float button.
 */
public class FloatOptionClickListener implements View.OnClickListener {
    private final BottomMenuZFree menu;

    public FloatOptionClickListener(BottomMenuZFree menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        menu.FloatOptionClicked();
    }
}

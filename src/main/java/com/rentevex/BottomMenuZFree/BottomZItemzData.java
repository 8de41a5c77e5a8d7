package com.rentevex.BottomMenuZFree;

import android.view.View;
import android.widget.TextView;

/**
 * One option of the menu: its label and icon texts, and the views Initialize made for them. The
 * float placeholder keeps all of them null.
 */
public class BottomZItemzData {
    /**
     * Written by the menu's Initialize. Readers such as CircleSlideRunnable fetch an item at
     * position minus one.
     */
    String optionText;
    // An image asset name, or the icon's text when the icons are drawn with a font.
    String iconText;
    View iconView;
    TextView iconTxtView;
    TextView optTxtView;
}

/*
 * Maps four text styles to Android Typeface style constants. The same integer serves as the option
 * value and as the result of toStyle, and a map turns an integer back into its style.
 */
package com.ixvedor.LabelPlus;

import android.graphics.Typeface;

import com.google.appinventor.components.common.OptionList;

import java.util.HashMap;
import java.util.Map;

public enum TextStyle implements OptionList<Integer>
{
    Normal(Typeface.NORMAL),
    Bold(Typeface.BOLD),
    Italic(Typeface.ITALIC),
    BoldAndItalic(Typeface.BOLD_ITALIC);
    
    public int toStyle() {
		return this.val;
	}
    
    @Override
    public Integer toUnderlyingValue() {
        return this.textStyle;
    }
    
    private static final Map<Integer, TextStyle> lookup;
    
    /**
     * Any integer other than the four Typeface constants gives null, so a caller has to handle a
     * missing style.
     */
    public static TextStyle fromUnderlyingValue(final Integer style) {
        return TextStyle.lookup.get(style);
    }
    
    static {
        lookup = new HashMap<Integer, TextStyle>();
        for (final TextStyle style : values()) {
            TextStyle.lookup.put(style.toUnderlyingValue(), style);
        }
    }
    
    private int textStyle;
    
    private final int val;
    
    private TextStyle(final int val) {
        this.val = val;
        this.textStyle = val;
    }
}
